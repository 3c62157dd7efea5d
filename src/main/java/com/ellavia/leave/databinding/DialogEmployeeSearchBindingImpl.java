/*
 * Binds the employee-search dialog to ReportingEmpSearchVm in both directions. Text typed into
 * searchInput is written back to the view model's searchQuery through an inverse listener. The
 * query, the employee list, the loader state and noResults flow back into the views. Four LiveData
 * slots set dirty bits through onFieldChange, and executeBindings rereads only what those bits
 * select. The empty view's visibility is worked out from both the loader state and noResults.
 * noResults is read only when nothing is loading.
 */
package com.ellavia.leave.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.leave.LeaveBindingAdapterKt;
import com.ellavia.leave.planned.ReportingEmpSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class DialogEmployeeSearchBindingImpl extends DialogEmployeeSearchBinding {

    /**
     * Slots 4–7 of the bindings array hold views that are found by id because no expression binds
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.materialCardSearch, 6);
        sViewsWithIds.put(R.id.tvSearchHint, 7);
    }
    // views
    @NonNull
    public final EllaViaEmptyView emptyView;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back into viewModel.searchQuery
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            ReportingEmpSearchVm viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchQuery = viewModel.getSearchQuery();

                if (viewModelSearchQuery != null) {
                    // The new value fires slot 1, which rebinds searchInput with the same text.
                    // TextViewBindingAdapter.setText makes no change when the contents already
                    // match, so typing does not loop or reset the cursor.
                    viewModelSearchQuery.setValue(callbackArg0);
                }
            }
        }
    };

    public DialogEmployeeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three tagged views in slots 1–3 and the four id-mapped views
        // in slots 4–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogEmployeeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots, indexed 0–3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (MaterialCardView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (VeilRecyclerFrameView) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.searchInput.setTag(null);
        this.employeeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit causes a full
                // bind, including attaching the text watcher.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (ReportingEmpSearchVm) variable;
            synchronized(this) {
                // 0x10 is in every value mask, so a new view model rereads and re-registers all
                // four LiveData.
                mDirtyFlags |= 0x10L;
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
        // The slot index equals the registration index used in executeBindings, for example slot 3
        // for getLoaderState().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResults((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchQuery((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmployees((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelGetLoaderState((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelNoResults(MutableLiveData ViewModelNoResults, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData ViewModelSearchQuery, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployees(LiveData ViewModelEmployees, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoaderState(LiveData ViewModelGetLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during this pass queue a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportingEmpSearchVm viewModel = mViewModel;
        String viewModelSearchQueryGetValue = null;
        List viewModelEmployeesGetValue = null;
        boolean viewModelNotLoading = false;

        // 0x3f covers flags 0–5. Flags 6 and 7 are derived below on the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x32 is searchQuery (0x2), view model (0x10) and invalidate all (0x20).
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.searchQuery
                        LiveData viewModelSearchQuery = (viewModel != null) ? viewModel.getSearchQuery() : null;
                        updateLiveDataRegistration(1, viewModelSearchQuery);
                        if (viewModelSearchQuery != null) {
                            viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                        }
                }
                // 0x34 is employees plus the view-model and invalidate bits.
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.employees
                        LiveData viewModelEmployees = (viewModel != null) ? viewModel.getEmployees() : null;
                        updateLiveDataRegistration(2, viewModelEmployees);
                        if (viewModelEmployees != null) {
                            viewModelEmployeesGetValue = (List) viewModelEmployees.getValue();
                        }
                }
                // 0x39 includes noResults (0x1) as well as the loader bit. The empty view depends
                // on both, so a noResults change also re-evaluates the loader state.
                if ((dirtyFlags & 0x39L) != 0) {
                        // read viewModel.getLoaderState()
                        LiveData<Boolean> viewModelGetLoaderState = (viewModel != null) ? viewModel.getLoaderState() : null;
                        updateLiveDataRegistration(3, viewModelGetLoaderState);
                        // A null loader state unboxes to false, so a missing LiveData counts as
                        // not loading.
                        viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelGetLoaderState != null ? viewModelGetLoaderState.getValue() : null);
                    if((dirtyFlags & 0x39L) != 0) {
                        // 0x80 marks not loading; it is the bit that permits noResults to be read
                        // below.
                        if(viewModelNotLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        boolean viewModelNoResultsGetValue = false;
        // noResults is read and registered only while not loading. While loading, the empty view
        // is hidden whatever noResults holds.
        if ((dirtyFlags & 0x80L) != 0) {
                // read viewModel.noResults
                LiveData viewModelNoResults = (viewModel != null) ? viewModel.getNoResults() : null;
                updateLiveDataRegistration(0, viewModelNoResults);
                viewModelNoResultsGetValue = ViewDataBinding.safeUnbox(viewModelNoResults != null ? (Boolean) viewModelNoResults.getValue() : null);
        }
        long emptyViewFlags = dirtyFlags & 0x39L;
        // the empty view is shown only when nothing is loading and there are no results
        boolean showEmptyView = emptyViewFlags != 0 && viewModelNotLoading ? viewModelNoResultsGetValue : false;
        if (emptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.emptyView, showEmptyView);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The query is pushed back into the field, for example when the view model sets or
            // clears it.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation, so the text watcher is installed once, not on
            // every rebind.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null list, from a missing view model or an unset value, is passed as null.
            LeaveBindingAdapterKt.setReportingEmp(this.employeeList, viewModelEmployeesGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noResults
        flag 1 (0x2L): viewModel.searchQuery
        flag 2 (0x4L): viewModel.employees
        flag 3 (0x8L): viewModel.getLoaderState()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.getLoaderState() is true
        flag 7 (0x80L): viewModel.getLoaderState() is false
    flag mapping end*/
}
