/*
 * Binds the delegate search screen's views to a DelegateSearchVm held in mViewModel. It observes
 * four LiveData values of the view model (isSelected, getLoaderState(), employees and queryInput)
 * in slots 0–3. Each change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits in one locked step and updates only the views those bits
 * affect. Text typed into etSearch flows back into queryInput through an inverse listener. The
 * constructor calls invalidateAll, so the first pass reads every value and installs the text
 * watcher.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.helpdesk.detail.DelegateSearchVm;

import java.util.List;

public class FragmentDelegateSearchBindingImpl extends FragmentDelegateSearchBinding {

    /**
     * Maps the ids of views that carry no binding expression to slots 5–8 of the array built by
     * mapBindings, so the constructor can take them out by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.materialCardSearch, 7);
        sViewsWithIds.put(R.id.tvSearchHint, 8);
    }
    /**
     * Declared on this class and filled from slot 3 of the bindings array; executeBindings sets
     * its visibility from the no-results check.
     */
    public final AppCompatImageView emptyImage;
    // Writes the edited search text back into the view model
    public InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etSearch);
            DelegateSearchVm viewModel = FragmentDelegateSearchBindingImpl.this.mViewModel;
            // With no view model or no queryInput, the typed text is dropped; otherwise setValue
            // fires the slot 3 observer and the next pass runs with bit 0x8 set.
            if (viewModel != null) {
                MutableLiveData<String> queryInput = viewModel.queryInput;
                if (queryInput != null) {
                    queryInput.setValue(textString);
                }
            }
        }
    };

    public FragmentDelegateSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root layout, 1–4 are the bound views found by their binding tags,
        // and 5–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentDelegateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes (0–3, see onFieldChange);
        // the remaining arguments hand the mapped views to the base class in its parameter order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The binding tags are only needed while mapBindings locates the views, so each bound
        // view's tag is cleared afterwards.
        this.btnSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.emptyImage.setTag(null);
        this.etSearch.setTag(null);
        this.veilRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the initial-binding bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already selects every branch in
                // executeBindings, because each group mask (0x31, 0x3e, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings; this
            // binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. Bit
        // 0x10 is in every group mask, so the next pass re-reads and re-registers all four values
        // against the new instance.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (DelegateSearchVm) variable;
            synchronized(this) {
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
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoaderState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployees((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 3 :
                return onChangeViewModelQueryInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Only BR._all, which is how LiveData updates arrive, marks the bit; any other field id
        // returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoaderState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployees(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelEmployees, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQueryInput, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the lock, so a change recorded while the views
            // update stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelegateSearchVm viewModel = this.mViewModel;
        boolean isSelected;
        boolean isSelectedViewModelGetLoaderState;
        LiveData viewModelEmployees;
        LiveData viewModelQueryInput;
        String queryInputGetValue;
        List viewModelEmployeesGetValue;

        // 0x3f covers the six input bits; with none set there is nothing to read, and every local
        // falls back to false or null.
        if ((dirtyFlags & 0x3fL) != 0) {
            // safeUnbox turns a missing LiveData or a null value into false, so the search button
            // is disabled until isSelected holds true.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelIsSelected = viewModel != null ? viewModel.isSelected : null;
                updateLiveDataRegistration(0, viewModelIsSelected);
                isSelected = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? (Boolean) viewModelIsSelected.getValue() : null);
            } else {
                isSelected = false;
            }
            // The loader state feeds the empty-image check, so it is re-read whenever any input of
            // that check changes (mask 0x3e). The negated value means "not loading", and null
            // counts as not loading. Not loading sets the local bit 0x80 and loading sets 0x40;
            // only 0x80 is acted on below.
            long loaderFlags = dirtyFlags & 0x3eL;
            if (loaderFlags != 0) {
                LiveData<Boolean> viewModelGetLoaderState = viewModel != null ? viewModel.getLoaderState() : null;
                updateLiveDataRegistration(1, viewModelGetLoaderState);
                isSelectedViewModelGetLoaderState = !ViewDataBinding.safeUnbox(viewModelGetLoaderState != null ? viewModelGetLoaderState.getValue() : null);
                if (loaderFlags != 0) {
                    if (isSelectedViewModelGetLoaderState) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                isSelectedViewModelGetLoaderState = false;
            }
            // Employees feed the recycler list here and, further down, the empty check.
            if ((dirtyFlags & 0x34L) != 0) {
                viewModelEmployees = viewModel != null ? viewModel.employees : null;
                updateLiveDataRegistration(2, viewModelEmployees);
                viewModelEmployeesGetValue = viewModelEmployees != null ? (List) viewModelEmployees.getValue() : null;
            } else {
                viewModelEmployees = null;
                viewModelEmployeesGetValue = null;
            }
            // The value read here sets the text field; the block below may read queryInput again
            // for the empty check.
            if ((dirtyFlags & 0x38L) != 0) {
                viewModelQueryInput = viewModel != null ? viewModel.queryInput : null;
                updateLiveDataRegistration(3, viewModelQueryInput);
                queryInputGetValue = viewModelQueryInput != null ? (String) viewModelQueryInput.getValue() : null;
            } else {
                viewModelQueryInput = null;
                queryInputGetValue = null;
            }
        } else {
            isSelected = false;
            viewModelQueryInput = null;
            queryInputGetValue = null;
            viewModelEmployees = null;
            isSelectedViewModelGetLoaderState = false;
            viewModelEmployeesGetValue = null;
        }
        // 1 when the query is not empty, only read while nothing is loading
        int viewModelQueryInputGetValueLengthViewModelGetLoaderState;
        // Runs only while not loading. queryInput is read again because the 0x38 group above may
        // have been skipped: when only the loader bit 0x2 was set, those locals are still null.
        // Example: query "abc" has length 3 and gives 1; null or "" gives 0.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelQueryInput = viewModel.queryInput;
            }
            updateLiveDataRegistration(3, viewModelQueryInput);
            if (viewModelQueryInput != null) {
                queryInputGetValue = (String) viewModelQueryInput.getValue();
            }
            if ((queryInputGetValue != null ? queryInputGetValue.length() : 0) > 0) {
                viewModelQueryInputGetValueLengthViewModelGetLoaderState = 1;
            } else {
                viewModelQueryInputGetValueLengthViewModelGetLoaderState = 0;
            }
        } else {
            viewModelQueryInputGetValueLengthViewModelGetLoaderState = 0;
        }
        long visibilityFlags = dirtyFlags & 0x3eL;
        if (visibilityFlags != 0) {
            // While loading, the query result is forced to 0, so the empty image can't show during
            // a load. Non-zero sets 0x200 (run the empty check); zero sets 0x100 (skip it).
            if (!isSelectedViewModelGetLoaderState) {
                viewModelQueryInputGetValueLengthViewModelGetLoaderState = 0;
            }
            if (visibilityFlags != 0) {
                if (viewModelQueryInputGetValueLengthViewModelGetLoaderState != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            viewModelQueryInputGetValueLengthViewModelGetLoaderState = 0;
        }
        boolean viewModelEmployeesGetValueIsEmpty;
        // Employees are read again for the same reason, since only the loader or query bit may
        // have been set. A null list counts as not empty, so haveNoResults stays false until a
        // list arrives.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelEmployees = viewModel.employees;
            }
            updateLiveDataRegistration(2, viewModelEmployees);
            if (viewModelEmployees != null) {
                viewModelEmployeesGetValue = (List) viewModelEmployees.getValue();
            }
            viewModelEmployeesGetValueIsEmpty = viewModelEmployeesGetValue != null ? viewModelEmployeesGetValue.isEmpty() : false;
        } else {
            viewModelEmployeesGetValueIsEmpty = false;
        }
        // Trace: not loading, query "abc" and employees [] give 0x80, then 1, then 0x200 and
        // isEmpty true, so haveNoResults is true. With the loader true or an empty query it is
        // false.
        boolean haveNoResults = (dirtyFlags & 0x3eL) != 0 && viewModelQueryInputGetValueLengthViewModelGetLoaderState != 0 ? viewModelEmployeesGetValueIsEmpty : false;
        if ((dirtyFlags & 0x31L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnSearch, isSelected);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Runs on any change to the loader state, query, employees or view model, and on the
            // first pass.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyImage, haveNoResults);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // setText skips the write when the field already holds this text, so the value the
            // inverse listener just pushed doesn't reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, queryInputGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on the first pass (0x20) and later passes leave it in
            // place; on each edit it calls etSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null list is passed through when the view model or its employees value is null.
            HelpdeskBindingAdapterKt.setDelegates(this.veilRecyclerView, viewModelEmployeesGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass. Bits 0x40–0x200 are only ORed into the local copy inside executeBindings
     * and are never stored here.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel.getLoaderState()
        flag 2 (0x4L): viewModel.employees
        flag 3 (0x8L): viewModel.queryInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): loader state is true
        flag 7 (0x80L): loader state is false
        flag 8 (0x100L): empty check not needed
        flag 9 (0x200L): empty check needed
    flag mapping end*/
}
