/*
 * Concrete binding for item_swipe_bar. The RelativeLayout root sits in slot 0 of a three-slot
 * mapBindings array, and sViewsWithIds places swipe_icon in slot 1 and close in slot 2. There are
 * no variables, so the only work is tracking mDirtyFlags. invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings clears it without changing any view.
 */
package com.renrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrorix.R;

public class ItemSwipeBarBindingImpl extends ItemSwipeBarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The table order differs from the constructor's: swipe_icon takes slot 1 and close takes
        // slot 2, while the super call takes close first.
        sViewsWithIds.put(R.id.swipe_icon, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Starts fully set, then the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemSwipeBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwipeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is close and bindings[1] is swipeIcon, matching the slots assigned in the
        // static table; reversing them would swap the two ImageViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared after lookup, and setRootTag then stores this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, since the layout has no variables to receive.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
