/*
 * Binds an employee search layout to a PmsEmpSearchVm. The query LiveData and the search input are
 * linked both ways, and results are handed to searchResults. An image view is shown only for a
 * finished search that came back empty. setVm and LiveData changes set bits in mDirtyFlags, and
 * executeBindings takes a snapshot of them, re-reads what is dirty and pushes it to the views.
 * Bits 0x20 to 0x100 are added only to the local copy during a pass, to record which branch of the
 * loading and query tests was taken.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class PmsEmpSearchBindingImpl extends PmsEmpSearchBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views with no binding expression get fixed slots 4 to 7 by id. Slots 0 to 3 are found by
        // their layout tags, so there are eight slots in all.
        viewIds.put(R.id.guidelineLeft, 4);
        viewIds.put(R.id.guidelineRight, 5);
        viewIds.put(R.id.materialCardSearch, 6);
        viewIds.put(R.id.tvSearchHint, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    public InverseBindingListener searchListener = new InverseBindingListener() {
        // Copies the searchInput text back into vm.getSearchQuery(). A null vm or a null searchQuery
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.getSearchQuery().value
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // vm.getSearchQuery()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchQuery = null;
            // vm.getSearchQuery() != null
            boolean vmSearchQueryJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ellavia.tasks.action.PmsEmpSearchVm vm = PmsEmpSearchBindingImpl.this.vm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchQuery = vm.getSearchQuery();

                vmSearchQueryJavaLangObjectNull = (vmSearchQuery) != (null);
                if (vmSearchQueryJavaLangObjectNull) {




                    // setValue notifies the slot 2 observer and sets bit 0x4. The next pass then
                    // runs setText on searchInput with the same text and re-evaluates the
                    // empty-result icon.
                    vmSearchQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PmsEmpSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private PmsEmpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots, one for each onFieldChange case: 0 for results, 1 for isLoading
        // and 2 for the query.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The image view in slot 3 has no field in the base class, so it is kept here for the
        // visibility binding in executeBindings.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchInput.setTag(null);
        this.searchResults.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this one bit rebinds every
                // view. It also installs the text watcher, which tests 0x10 alone.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The vm is keyed by BR.viewModel, and any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.tasks.action.PmsEmpSearchVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ellavia.tasks.action.PmsEmpSearchVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 is in the masks for results, the query and the icon, but not in the 0x10-only
            // watcher block. A new vm therefore rebinds the values without adding a second
            // watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot indexes passed to updateLiveDataRegistration in
        // executeBindings, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchResults((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchResults(androidx.lifecycle.LiveData VmSearchResults, int fieldId) {
        // Only whole-object changes count. Returning true lets the base class schedule a rebind,
        // and bit 0x1 limits it to the results and icon work.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchQuery, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData vmSearchResults = null;
        java.util.List vmSearchResultsValue = null;
        boolean vmIsLoadingValueJavaLangBooleanFalse = false;
        java.lang.String vmSearchQueryValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        boolean vmSearchQueryValueLengthInt0 = false;
        boolean vmSearchResultsJavaLangObjectNullVmSearchResultsValueJavaUtilEmptyTrue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchQuery = null;
        com.ellavia.tasks.action.PmsEmpSearchVm vm = this.vm;
        boolean vmIsLoadingValue1 = false;
        boolean vmIsLoadingValueJavaLangBooleanFalseVmSearchQueryValueLengthVISIBLEVISIBLEGONE = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full refresh, a new vm or a results change. The list read here is what
            // searchResults receives at the end of the pass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.getSearchResults()
                        vmSearchResults = vm.getSearchResults();
                    }
                    updateLiveDataRegistration(0, vmSearchResults);


                    if (vmSearchResults != null) {
                        // read vm.getSearchResults().value
                        vmSearchResultsValue = (java.util.List) vmSearchResults.getValue();
                    }
            }
                // isLoading is read on every pass that has any bit set, because the icon result
                // depends on it whatever changed.
                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(1, vmIsLoading);


                // read !vm.isLoading().value
                vmIsLoadingValueJavaLangBooleanFalse = !ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);


            // Records the branch in the local dirtyFlags: 0x40 when not loading, which lets the
            // query length test below run, and 0x20 otherwise. For example, an isLoading value of
            // true gives 0x20, so the 0x40 block is skipped and the length test keeps its false
            // default.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (vmIsLoadingValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.getSearchQuery()
                        vmSearchQuery = vm.getSearchQuery();
                    }
                    updateLiveDataRegistration(2, vmSearchQuery);


                    if (vmSearchQuery != null) {
                        // read vm.getSearchQuery().value
                        vmSearchQueryValue = vmSearchQuery.getValue();
                    }
            }
        }

        // Reads the query even when the 0x1c block has not run, so the length test also works on a
        // pass caused only by isLoading or a results change.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.getSearchQuery()
                    vmSearchQuery = vm.getSearchQuery();
                }
                updateLiveDataRegistration(2, vmSearchQuery);


                if (vmSearchQuery != null) {
                    // read vm.getSearchQuery().value
                    vmSearchQueryValue = vmSearchQuery.getValue();
                }


                // read vm.getSearchQuery().value.length() > 0
                vmSearchQueryValueLengthInt0 = (vmSearchQueryValue != null ? vmSearchQueryValue.length() : 0) > 0;
        }
        // Combines the two tests. With isLoading false and query "ab" this is true, while an empty
        // or null query gives false.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read !vm.isLoading().value && vm.getSearchQuery().value.length() > 0
                vmIsLoadingValue1 = vmIsLoadingValueJavaLangBooleanFalse && vmSearchQueryValueLengthInt0;



            // 0x100 marks the true branch and makes the results get read below; 0x80 marks false
            // and skips that read.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (vmIsLoadingValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.getSearchResults()
                    vmSearchResults = vm.getSearchResults();
                }
                updateLiveDataRegistration(0, vmSearchResults);


                if (vmSearchResults != null) {
                    // read vm.getSearchResults().value
                    vmSearchResultsValue = (java.util.List) vmSearchResults.getValue();
                }


                // A null list yields false here, so the icon stays hidden when there is no result
                // list at all; only a non-null, empty list yields true.
                vmSearchResultsJavaLangObjectNullVmSearchResultsValueJavaUtilEmptyTrue = (vmSearchResultsValue) != (null);
            if (vmSearchResultsJavaLangObjectNullVmSearchResultsValueJavaUtilEmptyTrue) {


                vmSearchResultsJavaLangObjectNullVmSearchResultsValueJavaUtilEmptyTrue = (vmSearchResultsValue.isEmpty()) == (true);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // icon shows only when not loading, a query is typed and no results came back
                vmIsLoadingValueJavaLangBooleanFalseVmSearchQueryValueLengthVISIBLEVISIBLEGONE = vmIsLoadingValue1 ? vmSearchResultsJavaLangObjectNullVmSearchResultsValueJavaUtilEmptyTrue : false;
        }
        // Worked case: isLoading false, query "ab" and results [] give true at the combined test,
        // then 0x100 is set and the list is found empty, so the image is shown. The same state
        // with results null hides it.
        if ((dirtyFlags & 0x1fL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView3, vmIsLoadingValueJavaLangBooleanFalseVmSearchQueryValueLengthVISIBLEVISIBLEGONE);
        }
        // Mask 0x1c pushes the text only on a query, vm or full-refresh change, not on loading or
        // result changes, even when the 0x40 block has re-read the query.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchQueryValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed once, on full invalidation. Each text change then runs
            // searchListener, which writes back to vm.getSearchQuery().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchListener);
        }
        // searchesPipEmp receives the list from the 0x19 read. It is null when the vm, the
        // LiveData or its value is null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.tasks.databinding.TaskBindingAdapterKt.searchesPipEmp(this.searchResults, vmSearchResultsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getSearchResults()
        flag 1 (0x2L): vm.isLoading()
        flag 2 (0x4L): vm.getSearchQuery()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): !vm.isLoading().value
        flag 6 (0x40L): !vm.isLoading().value
        flag 7 (0x80L): !vm.isLoading().value && vm.getSearchQuery().value.length() > 0
        flag 8 (0x100L): !vm.isLoading().value && vm.getSearchQuery().value.length() > 0
    flag mapping end*/
}
