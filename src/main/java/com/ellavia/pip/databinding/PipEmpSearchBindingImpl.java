/*
 * Keeps a search input, a results list and a no-results image in step with three LiveData values
 * of PipEmpSearchVm: the employee list, a loading flag and the query text. Observers registered
 * under local ids 0-2, setViewModel and invalidateAll set bits in mDirtyFlags, and requestRebind
 * later runs executeBindings, which snapshots and clears those bits and updates only the views
 * whose inputs changed. Typed text goes back into the query LiveData through
 * searchInputandroidTextAttrChanged, which in turn marks the query dirty and re-runs the text
 * binding. Every read and write of mDirtyFlags is done under the binding's own lock, so a bit
 * raised during a pass is kept for the next one.
 */
package com.ellavia.pip.databinding;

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
import com.ellavia.pipApproval.PipEmpSearchVm;
import com.ellavia.pipApproval.databinding.PipBindingAdapterKt;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class PipEmpSearchBindingImpl extends PipEmpSearchBinding {

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * mapBindings puts these in slots 4-7, after the tagged views in slots 0-3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the text typed into the search field back to the view model's query
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString returns the field's current text as a String, or null when the field
            // has none.
            String callbackArg = TextViewBindingAdapter.getTextString(searchInput);
            PipEmpSearchVm viewModel = mViewModel;
            // With no view model or no query LiveData the typed text is dropped, not stored.
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuery = viewModel.getQueryInput();
                if (viewModelQuery != null) {
                    viewModelQuery.setValue(callbackArg);
                }
            }
        }
    };
    // Bits 0-2: observed LiveData fields, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Held by this class rather than the base binding and taken from bindings slot 3 in the
     * constructor.
     */
    public final AppCompatImageView noResultsImage;

    static {
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.materialCardSearch, 6);
        sViewsWithIds.put(R.id.tvSearchHint, 7);
    }

    public PipEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 8 slots, enough to cover the highest index used, 7 for
        // tvSearchHint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PipEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields; it must match ids 0, 1 and 2 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (MaterialCardView) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (VeilRecyclerFrameView) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noResultsImage = (AppCompatImageView) bindings[3];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.noResultsImage.setTag(null);
        this.searchInput.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings updates every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PipEmpSearchVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is raised under the lock, so a running executeBindings either already took
            // it or leaves it for the next pass.
            mDirtyFlags |= 0x8L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step, so changes that arrive while views are being set
        // raise fresh bits and another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PipEmpSearchVm viewModel = mViewModel;
        LiveData viewModelRecentEmployees = null;
        List viewModelRecentEmployeesGetValue = null;
        LiveData viewModelQuery = null;
        String viewModelQueryGetValue = null;
        boolean viewModelNotLoading = false;

        // 0x1f is any of the five input bits; the loading value and the no-results decision depend
        // on all three LiveData, so both are recomputed on any change.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is employees, view model or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelRecentEmployees = viewModel.getEmployees();
                }
                // Re-registering with the current LiveData moves the observer to whatever the view
                // model now returns, and passing null removes it.
                updateLiveDataRegistration(0, viewModelRecentEmployees);
                if (viewModelRecentEmployees != null) {
                    viewModelRecentEmployeesGetValue = (List) viewModelRecentEmployees.getValue();
                }
            }
            LiveData viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(1, viewModelLoading);
            // safeUnbox turns a missing LiveData or a null value into false, so it counts as not
            // loading.
            viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x1fL) != 0) {
                // Local bits beyond the stored ones: 0x40 means not loading and 0x20 loading; only
                // 0x40 leads to reading the query length below.
                if (viewModelNotLoading) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1c is query, view model or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelQuery = viewModel.getQueryInput();
                }
                updateLiveDataRegistration(2, viewModelQuery);
                if (viewModelQuery != null) {
                    viewModelQueryGetValue = (String) viewModelQuery.getValue();
                }
            }
        }

        boolean viewModelQueryNotEmpty = false;
        // The query is read again here because a change to loading or employees alone does not hit
        // 0x1c; with loading now false and query "ab", 0x40 is set and length 2 > 0 makes
        // viewModelQueryNotEmpty true.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelQuery = viewModel.getQueryInput();
            }
            updateLiveDataRegistration(2, viewModelQuery);
            if (viewModelQuery != null) {
                viewModelQueryGetValue = (String) viewModelQuery.getValue();
            }
            viewModelQueryNotEmpty = (viewModelQueryGetValue != null ? viewModelQueryGetValue.length() : 0) > 0;
        }

        boolean checkEmptyResults = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Not loading with query "ab" gives true and sets 0x100, so the list is read below;
            // while loading it is false, sets 0x80 and the list read is skipped.
            checkEmptyResults = viewModelNotLoading && viewModelQueryNotEmpty;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (checkEmptyResults) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        boolean viewModelRecentEmployeesIsEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelRecentEmployees = viewModel.getEmployees();
            }
            updateLiveDataRegistration(0, viewModelRecentEmployees);
            if (viewModelRecentEmployees != null) {
                viewModelRecentEmployeesGetValue = (List) viewModelRecentEmployees.getValue();
            }
            // A null list leaves isEmpty false, so showNoResults stays false until a list value
            // exists.
            if (viewModelRecentEmployeesGetValue != null) {
                viewModelRecentEmployeesIsEmpty = viewModelRecentEmployeesGetValue.isEmpty();
            }
        }

        boolean showNoResults = false;
        // True only when not loading, the query is non-empty and the list is a non-null empty
        // list.
        if ((dirtyFlags & 0x1fL) != 0 && checkEmptyResults) {
            showNoResults = viewModelRecentEmployeesIsEmpty;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BaseAdapter.setVisibleGone(this.noResultsImage, showNoResults);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows,
            // which ends the round trip where the watcher writes the query and the query writes
            // the text back.
            TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind;
            // setTextWatcher replaces any watcher it attached earlier.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when the view model, its list LiveData or the value is absent.
            PipBindingAdapterKt.searchesPipEmp(this.resultsList, viewModelRecentEmployeesGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; the full-rebind bit alone runs every guarded
                // block, since each mask used includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those given to updateLiveDataRegistration: 0 employees, 1 loading, 2
        // query; returning true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentEmployees((LiveData) object, fieldId);
            case 1 :
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeQuery((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentEmployees(LiveData ViewModelRecentEmployees, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // Same rule for loading, bit 0x2.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuery(MutableLiveData ViewModelQuery, int fieldId) {
        // Same rule for the query, bit 0x4.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((PipEmpSearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
