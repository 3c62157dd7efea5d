/*
 * Binds the search screen to a SearchVm. The edit text and the query LiveData stay in sync both
 * ways, and the result list feeds the veiled recycler. A no-results image shows only when loading
 * is over, the query is non-empty and the list is empty. Results, loading and query are observed
 * as local fields 0, 1 and 2 and set bits 0x1, 0x2 and 0x4. The view model sets 0x8 and a full
 * invalidation sets 0x10. executeBindings also derives bits 0x20/0x40 for loading and 0x80/0x100
 * for the query to decide which getters it reads.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Views looked up by id take slots 4 to 7. Slots 0 to 3 are the root, search field, recycler
     * and no-results image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.materialCardSearch, 6);
        sViewsWithIds.put(R.id.tvSearchHint, 7);
    }
    // writes the edited text back into vm.getQueryText()
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's text as a String. With no view model or no query LiveData, the
            // edit is dropped.
            String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.ellavia.profile.search.SearchVm vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryText = vm.getQueryText();
                if (vmQueryText != null) {
                    // setValue runs on the main thread and notifies field 2, setting bit 0x4,
                    // which pushes the same text back into the field on the next bind.
                    vmQueryText.setValue(searchText);
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10.
     */
    public long mDirtyFlags = -1;
    /**
     * The no-results image at slot 3 is kept only by this class.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivNoResults;

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed: results, loading and query.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ivNoResults = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivNoResults.setTag(null);
        this.etSearch.setTag(null);
        this.veilRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used in executeBindings (0x1f, 0x19, 0x1c and 0x10), so
                // this bit alone re-evaluates everything and attaches the text watcher.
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
        // Only the viewModel id is handled. The view model is stored and its bit set inline, with
        // no separate setter.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mVm = (com.ellavia.profile.search.SearchVm) variable;
            synchronized(this) {
                // 0x8 is in 0x1f, 0x19 and 0x1c, so a new view model rebinds visibility, text and
                // results. It does not reattach the watcher, which needs 0x10.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmployeeResults((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmQueryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmployeeResults(androidx.lifecycle.LiveData VmEmployeeResults, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQueryText(androidx.lifecycle.MutableLiveData<String> VmQueryText, int fieldId) {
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
            // Copies and clears the flags under the lock, so changes made during the bind cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData vmEmployeeResults = null;
        boolean vmIsLoadingInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        java.lang.String vmQueryTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryText = null;
        boolean vmQueryTextNotEmpty = false;
        boolean vmEmployeeResultsIsEmpty = false;
        boolean noResultsVisible = false;
        com.ellavia.profile.search.SearchVm vm = mVm;
        java.util.List vmEmployeeResultsGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Results are read when they changed (0x1), when the view model changed (0x8) or
                // on a full bind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            vmEmployeeResults = vm.getEmployeeResults();
                        }
                        updateLiveDataRegistration(0, vmEmployeeResults);


                        if (vmEmployeeResults != null) {
                            vmEmployeeResultsGetValue = (java.util.List) vmEmployeeResults.getValue();
                        }
                }
                // The loading state is read again on any dirty input in the 0x1f block.
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(1, vmIsLoading);


                if (vmIsLoading != null) {
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // A null loading value unboxes to false and counts as not loading. 0x40 marks not
                // loading and 0x20 marks loading.
                vmIsLoadingInverse = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                if(vmIsLoadingInverse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        vmQueryText = vm.getQueryText();
                    }
                    updateLiveDataRegistration(2, vmQueryText);


                    if (vmQueryText != null) {
                        vmQueryTextGetValue = vmQueryText.getValue();
                    }
            }
        }
        // The query is needed for the no-results check only when not loading, so under 0x40 it is
        // read here even when the 0x1c block skipped it.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    vmQueryText = vm.getQueryText();
                }
                updateLiveDataRegistration(2, vmQueryText);


                if (vmQueryText != null) {
                    vmQueryTextGetValue = vmQueryText.getValue();
                }


                // A null or empty query gives false. For example, "ab" has length 2 and gives
                // true.
                vmQueryTextNotEmpty = (((vmQueryTextGetValue) != null) ? vmQueryTextGetValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // While loading, the query is treated as empty so the no-results image stays
                // hidden.
                if (!vmIsLoadingInverse) {
                    vmQueryTextNotEmpty = false;
                }
                // 0x100 means the result list must be checked for emptiness, and 0x80 means it
                // need not be.
                if(vmQueryTextNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
            vmQueryTextNotEmpty = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    vmEmployeeResults = vm.getEmployeeResults();
                }
                updateLiveDataRegistration(0, vmEmployeeResults);


                if (vmEmployeeResults != null) {
                    vmEmployeeResultsGetValue = (java.util.List) vmEmployeeResults.getValue();
                }


                // A null list leaves vmEmployeeResultsIsEmpty false, so no image shows until a
                // list arrives.
                if (vmEmployeeResultsGetValue != null) {
                    vmEmployeeResultsIsEmpty = vmEmployeeResultsGetValue.isEmpty();
                }
        }
        // shown when not loading, a query is typed and no results came back
        if ((dirtyFlags & 0x1fL) != 0 && vmQueryTextNotEmpty) {
                // Example: not loading, query "ab" and an empty list give true. The same inputs
                // with a null list, or while loading, give false.
                noResultsVisible = vmEmployeeResultsIsEmpty;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.ivNoResults, noResultsVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmQueryTextGetValue);
        }
        // The watcher that carries searchTextListener is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The list is passed as it is and may be null when there is no view model or no
                // value yet.
                ProfileBindingAdapterKt.setSearches(this.veilRecycler, vmEmployeeResultsGetValue);
        }
    }
}
