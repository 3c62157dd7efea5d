/*
 * Binds an employee search dialog to a SearchEmployeeVm. The search field, the employee list and
 * the search icon follow the view model's searchQuery, employees and loaderState LiveData, and
 * edits in the search field flow back into searchQuery. setVariable, invalidateAll and the
 * onFieldChange handlers record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the affected
 * LiveData and pushes the values to the views. The registration indices 0 to 2 used in
 * executeBindings must match the cases in onFieldChange.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.more.galvotro.SearchEmployeeVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ViewDialogEmpSearchBindingImpl extends ViewDialogEmpSearchBinding {

    /**
     * Maps view ids to their slots in the array that mapBindings fills; slots 0 to 3 hold the root
     * and the three views cast directly in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        viewIds.put(R.id.guidelineLeft, 4);
        viewIds.put(R.id.guidelineRight, 5);
        viewIds.put(R.id.materialCardSearch, 6);
        viewIds.put(R.id.tvSearchHint, 7);
    }

    /**
     * Copies the search field's current text into the view model's searchQuery after each change
     * reported by the watcher installed in executeBindings, and does nothing when the view model
     * or that LiveData is null. The new value then makes searchQuery notify its observer, which
     * sets flag 0x4 and binds the text back into the field.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextLiveDataPropertyValue = TextViewBindingAdapter.getTextString(searchInput);
            SearchEmployeeVm viewModelSearchTextLiveData = mViewModel;
            boolean viewModelSearchTextLiveDataHasObservers = viewModelSearchTextLiveData != null;
            if (viewModelSearchTextLiveDataHasObservers) {
                MutableLiveData<String> viewModelSearchTextLiveData_ = viewModelSearchTextLiveData.getSearchQuery();
                boolean seViewModelSearchTextLiveDataHasObservers1 = viewModelSearchTextLiveData_ != null;
                if (seViewModelSearchTextLiveDataHasObservers1) {
                    viewModelSearchTextLiveData_.setValue(searchTextLiveDataPropertyValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind; every read and write happens under synchronized(this) because setters and change
     * handlers set bits that executeBindings reads and clears.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatImageView searchIcon;

    public ViewDialogEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root, search input, employee list and search icon at 0 to 3, and the four
        // id-mapped views from viewIds at 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private ViewDialogEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (MaterialCardView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (VeilRecyclerFrameView) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchIcon = (AppCompatImageView) bindings[3];
        // Clears the layout tags that mapBindings used to locate these views.
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.employeeList.setTag(null);
        setRootTag(root);
        // Schedules the first bind; flag 0x10 satisfies every mask that gates a view update in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 is part of every source mask tested
                // (0x1f, 0x1a, 0x1c), so no overwritten bit is lost.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (SearchEmployeeVm) variable;
            synchronized(this) {
                // Flag 0x8 falls inside 0x1a, 0x1c and 0x1f, so a new view model re-reads and
                // re-registers all three LiveData.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 loaderState, 1
        // employees, 2 searchQuery; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderState((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployees((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderState(LiveData<?> ViewModelLoaderState, int fieldId) {
        // Marks the field only for BR._all; returning true lets ViewDataBinding request a rebind,
        // which sees flag 0x1.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployees(LiveData<?> ViewModelEmployees, int fieldId) {
        // Flag 0x2 reaches the list update through 0x1a and the empty-list check through 0x1f.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData<?> ViewModelSearchQuery, int fieldId) {
        // Flag 0x4 refreshes the field text through 0x1c and the search-active test through 0x1f.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change during the bind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchEmployeeVm mViewModel = this.mViewModel;
        // Bits 0x1 to 0x10 are source changes; 0x20 to 0x100 are derived below and live only in
        // this local copy.
        long viewModelDirtyFlags = dirtyFlags & 0x1fL;
        boolean viewModelNotLoading;
        LiveData viewModelEmployees;
        MutableLiveData<String> viewModelSearchQuery;
        String viewModelSearchQueryGetValue;
        List viewModelEmployeesGetValue;

        if (viewModelDirtyFlags != 0) {
            // read viewModel.loaderState
            LiveData<Boolean> viewModelLoaderState = mViewModel != null ? mViewModel.getLoaderState() : null;
            // Registering at index 0 moves the observer to whichever loaderState the current view
            // model returns, so later changes reach onChangeViewModelLoaderState.
            updateLiveDataRegistration(0, viewModelLoaderState);
            // A null LiveData or a null value unboxes to false, so the dialog counts as not
            // loading.
            viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelLoaderState != null ? viewModelLoaderState.getValue() : null);
            if (viewModelDirtyFlags != 0) {
                if (viewModelNotLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x1a means employees, viewModel or invalidateAll changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.employees
                viewModelEmployees = mViewModel != null ? mViewModel.getEmployees() : null;
                updateLiveDataRegistration(1, viewModelEmployees);
                viewModelEmployeesGetValue = viewModelEmployees != null ? (List) viewModelEmployees.getValue() : null;
            }
            else {
                viewModelEmployees = null;
                viewModelEmployeesGetValue = null;
            }
            // 0x1c means searchQuery, viewModel or invalidateAll changed.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.searchQuery
                viewModelSearchQuery = mViewModel != null ? mViewModel.getSearchQuery() : null;
                updateLiveDataRegistration(2, viewModelSearchQuery);
                viewModelSearchQueryGetValue = viewModelSearchQuery != null ? viewModelSearchQuery.getValue() : null;
            }
            else {
                viewModelSearchQuery = null;
                viewModelSearchQueryGetValue = null;
            }
        }
        else {
            viewModelSearchQuery = null;
            viewModelNotLoading = false;
            viewModelEmployees = null;
            viewModelEmployeesGetValue = null;
            viewModelSearchQueryGetValue = null;
        }

        boolean searchActive;
        // Search is active only when not loading and the query has at least one character; a null
        // query counts as length 0. With loaderState false and query "ab", searchActive becomes
        // true.
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.searchQuery.getValue().length() > 0
            if (mViewModel != null) {
                viewModelSearchQuery = mViewModel.getSearchQuery();
            }
            updateLiveDataRegistration(2, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
            }
            searchActive = (viewModelSearchQueryGetValue != null ? viewModelSearchQueryGetValue.length() : 0) > 0;
        }
        else {
            searchActive = false;
        }

        long searchDirtyFlags = dirtyFlags & 0x1fL;
        if (searchDirtyFlags != 0) {
            // Loading forces searchActive off even for a non-empty query, and 0x100 or 0x80 then
            // records the outcome for the empty-list check.
            if (!viewModelNotLoading) {
                searchActive = false;
            }
            if (searchDirtyFlags != 0) {
                if (searchActive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            searchActive = false;
        }

        boolean viewModelEmployeesIsEmpty;
        // Employees are read again here because the earlier read ran only for 0x1a, for example
        // not when only the query changed.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.employees.getValue().isEmpty()
            if (mViewModel != null) {
                viewModelEmployees = mViewModel.getEmployees();
            }
            updateLiveDataRegistration(1, viewModelEmployees);
            if (viewModelEmployees != null) {
                viewModelEmployeesGetValue = (List) viewModelEmployees.getValue();
            }
            viewModelEmployeesIsEmpty = viewModelEmployeesGetValue != null ? viewModelEmployeesGetValue.isEmpty() : false;
        }
        else {
            viewModelEmployeesIsEmpty = false;
        }

        long bindDirtyFlags = dirtyFlags & 0x1fL;
        // Worked cases: not loading, query "ab" and employee list [] give true; loading, an empty
        // query, or a null or non-empty list give false.
        if (bindDirtyFlags == 0 || !searchActive) {
            viewModelEmployeesIsEmpty = false;
        }
        if (bindDirtyFlags != 0) {
            // Passes the combined condition for the search icon to BaseAdapter.setVisibleGone on
            // every pass that saw a source change.
            BaseAdapter.setVisibleGone(this.searchIcon, viewModelEmployeesIsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text watcher is attached only on full invalidation, so query changes don't add
            // it again.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands the current employee list, possibly null, to
            // MoreBindingAdapterKt.setEmpSearches for the list view.
            MoreBindingAdapterKt.setEmpSearches(this.employeeList, viewModelEmployeesGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderState
        flag 1 (0x2L): viewModel.employees
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): loading
        flag 6 (0x40L): not loading
        flag 7 (0x80L): search not active
        flag 8 (0x100L): not loading and search query not empty
    flag mapping end*/
}
