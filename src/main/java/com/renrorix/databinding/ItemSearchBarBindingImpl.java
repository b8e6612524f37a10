/*
 * Concrete binding for item_search_bar. Its root is a MaterialCardView kept in rootView, and
 * queue_search is mapped to slot 1 of a two-slot mapBindings array. With no variables or
 * observable fields, the class only tracks whether a rebind is pending. mDirtyFlags is set to 1 by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.renrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrorix.R;

public class ItemSearchBarBindingImpl extends ItemSearchBarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the first free index, because mapBindings puts the root in slot 0; this is why
        // the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.queue_search, 1);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Begins as -1, meaning all bits set, so the binding counts as dirty even before the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SearchView) bindings[1]
            );
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the locating tag on the root; setRootTag then attaches this binding to the root
        // view.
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
            // Right after construction the value is 1, so this returns true until executeBindings
            // has run.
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
        // True is returned for any id, although no variable is held.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
