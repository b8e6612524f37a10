/*
 * Binds the item_entry row layout: mapBindings fills nine slots, with the LinearLayout root in
 * slot 0 and the eight id-mapped views in slots 1 to 8. The constructor casts each slot into its
 * field on ItemEntryBinding, tags the root and calls invalidateAll. No variables or observed
 * fields exist, so the binding pass only clears mDirtyFlags.
 */
package com.renrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrorix.R;

public class ItemEntryBindingImpl extends ItemEntryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order; for example, serial_no is 1 and the sl_no inside it is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_no, 1);
        sViewsWithIds.put(R.id.sl_no, 2);
        sViewsWithIds.put(R.id.entered, 3);
        sViewsWithIds.put(R.id.guest_name, 4);
        sViewsWithIds.put(R.id.phone_and_pax, 5);
        sViewsWithIds.put(R.id.guest_way, 6);
        sViewsWithIds.put(R.id.bell, 7);
        sViewsWithIds.put(R.id.iv_bell, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    private long mDirtyFlags = -1L;

    public ItemEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots, the root plus the 8 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order rather than the slot order, so bell takes
        // slot 7 and ivBell takes slot 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Cleared before setRootTag, which tags this same root view for the binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for a full rebind.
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
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
