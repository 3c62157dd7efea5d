/*
 * Binds the filters screen to a FiltersVm by observing two LiveData lists: filter items fill the
 * status chip layout and task type items fill the type chip layout, and each list's size sets the
 * flag given to its empty text view. setFiltersVm and onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings snapshots and clears those bits, then refreshes only the
 * chip layout whose mask matches. The apply button is enabled on the first pass.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.inbox.filters.FiltersVm;

import java.util.List;

public class FragmentFiltersBindingImpl extends FragmentFiltersBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The swipe layout and title are found by id and placed in slots 6 and 7 of the 8-slot
        // array.
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 7);
    }

    // Bits 0x1/0x2 track the observed lists, 0x4 the view model, 0x8 the initial binding
    public long mDirtyFlags = -1L;

    public FragmentFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData lists, local ids 0 for filter items and 1 for task
        // type items.
        super(bindingComponent, root, 2
                , (EllaViaButton) bindings[1]
                , (EllaViaChipsLayout) bindings[3]
                , (EllaViaChipsLayout) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (NestedScrollView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        this.applyButton.setTag(null);
        this.statusChipsLayout.setTag(null);
        this.typeChipsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusEmptyText.setTag(null);
        this.typeEmptyText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 and requests the first pass, whose bit every mask in
        // executeBindings contains.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // An assignment is enough because 0xd, 0xe and 0xf all contain 0x8, so earlier bits
            // need not be kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the viewModel id is accepted; other ids return false, and a value for viewModel
            // that is not a FiltersVm fails the cast.
            if (com.ellavia.domain.BR.viewModel == variableId) {
                setFiltersVm((FiltersVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setFiltersVm(FiltersVm filtersVm) {
        // 0x4 is in both 0xd and 0xe, so both lists are read again and observed on the new model,
        // or no longer observed when filtersVm is null.
        this.mFiltersVm = filtersVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFiltersVmFilterItems((LiveData) object, fieldId);
            case 1 :
                return onChangeFiltersVmTaskTypeItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltersVmFilterItems(LiveData FiltersVmFilterItems, int fieldId) {
        // Returning true after setting 0x1 asks the base class to schedule a pass that refreshes
        // the status chips.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersVmTaskTypeItems(LiveData FiltersVmTaskTypeItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change during this pass raise a bit for
            // the next one.
            mDirtyFlags = 0;
        }
        LiveData filtersVmTaskTypeItems = null;
        List filtersVmFilterItemsGetValue = null;
        int filtersVmTaskTypeItemsGetSize = 0;
        boolean filtersVmTaskTypeItemsGetSizeInt0 = false;
        int filtersVmFilterItemsGetValueSize = 0;
        boolean filtersVmFilterItemsGetValueSizeInt0 = false;
        LiveData filtersVmFilterItems = null;
        FiltersVm filtersVm = mFiltersVm;
        List filtersVmTaskTypeItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1 combined: the first pass, a new model or a filter items
            // change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (filtersVm != null) {
                        filtersVmFilterItems = filtersVm.getFilterItems();
                    }
                    updateLiveDataRegistration(0, filtersVmFilterItems);

                    if (filtersVmFilterItems != null) {
                        filtersVmFilterItemsGetValue = (List) filtersVmFilterItems.getValue();
                    }

                    if (filtersVmFilterItemsGetValue != null) {
                        filtersVmFilterItemsGetValueSize = filtersVmFilterItemsGetValue.size();
                    }

                    // A missing LiveData, a null list and an empty list all give size 0 and so
                    // false; three items, for example, give 3 > 0 and true.
                    filtersVmFilterItemsGetValueSizeInt0 = (filtersVmFilterItemsGetValueSize) > (0);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (filtersVm != null) {
                        filtersVmTaskTypeItems = filtersVm.getTaskTypeItems();
                    }
                    updateLiveDataRegistration(1, filtersVmTaskTypeItems);

                    if (filtersVmTaskTypeItems != null) {
                        filtersVmTaskTypeItemsGetValue = (List) filtersVmTaskTypeItems.getValue();
                    }

                    if (filtersVmTaskTypeItemsGetValue != null) {
                        filtersVmTaskTypeItemsGetSize = filtersVmTaskTypeItemsGetValue.size();
                    }

                    filtersVmTaskTypeItemsGetSizeInt0 = (filtersVmTaskTypeItemsGetSize) > (0);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the first pass touches the button, passing true; nothing in this class changes
            // it afterwards.
            TextBindingAdapter.bindEnable(this.applyButton, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The chip layout receives the list itself, which is null when there is no model or no
            // value.
            BaseAdapter.setChipsets(this.statusChipsLayout, filtersVmFilterItemsGetValue);
            BaseAdapter.setVisibleGone(this.statusEmptyText, filtersVmFilterItemsGetValueSizeInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BaseAdapter.setChipsets(this.typeChipsLayout, filtersVmTaskTypeItemsGetValue);
            BaseAdapter.setVisibleGone(this.typeEmptyText, filtersVmTaskTypeItemsGetSizeInt0);
        }
    }
}
