package com.renrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrorix.R;

public class FragmentAddNewWalkinBindingImpl extends FragmentAddNewWalkinBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the id-mapped views start at 1, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_txt, 1);
        sViewsWithIds.put(R.id.username_ph, 2);
        sViewsWithIds.put(R.id.on_whatsapp, 3);
        sViewsWithIds.put(R.id.guest_list, 4);
        sViewsWithIds.put(R.id.asses_health, 5);
        sViewsWithIds.put(R.id.assess_health_textview, 6);
        sViewsWithIds.put(R.id.ic_done_imageview, 7);
        sViewsWithIds.put(R.id.cancel_walkin, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }

    private long mDirtyFlags = -1L;

    public FragmentAddNewWalkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus 9 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewWalkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of FragmentAddNewWalkinBinding; each takes its slot above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // addNewWalkIn is the root; its layout tag is cleared before setRootTag tags it for the binding.
        this.addNewWalkIn.setTag(null);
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
        // No variables are declared, so there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags is the whole step.
            mDirtyFlags = 0;
        }
    }
}
