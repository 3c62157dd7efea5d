/*
 * Binds a request filter screen to a RequestFiltersVm. It observes the view model's filterItems
 * LiveData in one slot, copies the list into the chips layout, and enables the filter button on
 * full invalidation. Bits 0x1 (items changed), 0x2 (view model set) and 0x4 (full invalidation) in
 * mDirtyFlags record what changed. executeBindings takes and clears them under the lock and
 * rebinds the chips whenever any of the three is set.
 */
package com.ellavia.more.databinding;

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
import com.ellavia.more.request.RequestFiltersVm;

import java.util.List;

public class FragmentRequestFiltersBindingImpl extends FragmentRequestFiltersBinding {

    /**
     * Puts these three ids at slots 3 to 5 of the six-slot bindings array. Slots 0 to 2 are the
     * root, filterButton and chipsLayout, per the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 4);
        sViewsWithIds.put(R.id.status, 5);
    }

    public FragmentRequestFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRequestFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, 0, used for filterItems.
        super(bindingComponent, root, 1
            , (EllaViaButton) bindings[1]
            , (EllaViaChipsLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.filterButton.setTag(null);
        this.chipsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 items mask, and it is the only bit that re-runs
                // bindEnable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // A value that is not a RequestFiltersVm fails the cast; any other id returns false.
            setViewModel((RequestFiltersVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(RequestFiltersVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread filterItems and move the slot 0 observer to the new
            // view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterItemsAndroidxLifecycleLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterItemsAndroidxLifecycleLiveData(LiveData<?> ViewModelFilterItemsAndroidxLifecycleLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the chips dirty.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change during this pass set fresh bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        RequestFiltersVm viewModel = mViewModel;
        long dirtyItemsFlags = dirtyFlags & 0x7L;
        // Stays null when the view model, its LiveData or the value is null, and that null is then
        // passed to setChipsets.
        List viewModelFilterItemsGetValue = null;

        if (dirtyItemsFlags != 0) {
                LiveData viewModelFilterItemsAndroidxLifecycleLiveData;
                if (viewModel != null) {
                    // read vm.filterItems
                    viewModelFilterItemsAndroidxLifecycleLiveData = viewModel.getFilterItems();
                } else {
                    viewModelFilterItemsAndroidxLifecycleLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelFilterItemsAndroidxLifecycleLiveData);


                if (viewModelFilterItemsAndroidxLifecycleLiveData != null) {
                    // read vm.filterItems.getValue()
                    viewModelFilterItemsGetValue = (List) viewModelFilterItemsAndroidxLifecycleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, such as the constructor's first pass.
            TextBindingAdapter.bindEnable(this.filterButton, true);
        }
        if (dirtyItemsFlags != 0) {
            BaseAdapter.setChipsets(this.chipsLayout, viewModelFilterItemsGetValue);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
