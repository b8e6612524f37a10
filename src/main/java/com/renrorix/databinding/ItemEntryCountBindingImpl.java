/*
 * Finds the TextViews with ids count and countLabel under a LinearLayout root and hands them to
 * ItemEntryCountBinding. The constructor maps the inflated tree into a three-slot array, with the
 * root at 0 and each id at the index stored in sViewsWithIds. It then marks the binding dirty and
 * asks for a rebind. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flag, and hasPendingBindings turns false after that.
 */
package com.renrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrorix.R;

public class ItemEntryCountBindingImpl extends ItemEntryCountBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array. Slot 0 is the root, so count lands at 1
        // and countLabel at 2, which matches the casts in the private constructor and the array
        // size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.countLabel, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Starts at -1, with all bits set, so a binding is pending from construction. invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemEntryCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEntryCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
