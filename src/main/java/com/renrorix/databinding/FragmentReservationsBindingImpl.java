/*
 * Binds fragment_reservations: mapBindings fills six slots with the root, the two included
 * bindings and three id-mapped views, and the private constructor hands them to
 * FragmentReservationsBinding. The layout binds no data itself. Its work is to forward
 * invalidation, pending-binding checks, the lifecycle owner and execution to searchBar and
 * headList. mDirtyFlags tracks one bit per include plus one for a full rebind, and every read or
 * write of it is guarded by this object's lock.
 */
package com.renrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renrorix.BR;
import com.renrorix.R;

public class FragmentReservationsBindingImpl extends FragmentReservationsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The includes are direct children of the root, so they are listed
        // under index 0 with the slots their bindings take.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_search_bar", "item_entry_count_list"},
            new int[] {1, 2},
            new int[] {R.layout.item_search_bar, R.layout.item_entry_count_list});
        // The id-mapped views take slots 3 to 5, after the include slots 1 and 2, so six slots in
        // all, matching IncludedLayouts(6) and the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_entries, 3);
        sViewsWithIds.put(R.id.no_item, 4);
        sViewsWithIds.put(R.id.view_search_overlay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bit 0x1 is searchBar, 0x2 is headList and 0x4 is everything. The field starts with all bits
     * set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentReservationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus 5 mapped views and includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of FragmentReservationsBinding; each takes its slot above.
        super(bindingComponent, root, 2
            , (com.renrorix.databinding.ItemEntryCountListBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renrorix.databinding.ItemSearchBarBinding) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Registers both includes as contained bindings of this one; it needs the fields that
        // super has just assigned.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.headList);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared before setRootTag, which tags this same root view for the binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last because it calls into searchBar and headList, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit above the included bindings' bits means "everything".
            mDirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so a full rebind also reaches its views.
        searchBar.invalidateAll();
        headList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first; otherwise this returns true if either include still has
        // work.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (headList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        headList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the field count of 2 given to super. For example, a BR._all
        // change on id 1 ORs 0x2 into the flags, giving 0x6 after construction, so
        // hasPendingBindings returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.renrorix.databinding.ItemSearchBarBinding) object, fieldId);
            case 1 :
                return onChangeHeadList((com.renrorix.databinding.ItemEntryCountListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.renrorix.databinding.ItemSearchBarBinding SearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadList(com.renrorix.databinding.ItemEntryCountListBinding HeadList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before the includes run, so a change that arrives during their
        // execution sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; the included bindings run their own.
        executeBindingsOn(searchBar);
        executeBindingsOn(headList);
    }
}
