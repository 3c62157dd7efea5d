/*
 * Binds the transfer search screen's views to a SearchTransferVm. The query field is two-way bound
 * to the view model's queryInput, and the search icon's visibility is driven from loaderState,
 * queryInput and searchResults together. Listeners on those three observables, and setVariable, OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * under the lock, re-reads only what the dirty bits touch, re-registers those observables as local
 * fields 0 to 2 and pushes the values into the views.
 */
package com.ellavia.transfer.databinding;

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
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.transfer.search.SearchTransferVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentTransferSearchBindingImpl extends FragmentTransferSearchBinding {

    /**
     * Maps layout view ids to slots 3 to 7 of the bindings array; slots 0 to 2 (root, edit text,
     * search icon) are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.materialCardSearch, 5);
        sViewsWithIds.put(R.id.tvSearchHint, 6);
        sViewsWithIds.put(R.id.searches, 7);
    }

    // 0x1 search results, 0x2 loader state, 0x4 query input, 0x8 view model, 0x10 full rebind;
    // 0x20-0x100 are derived during a single executeBindings pass
    public long mDirtyFlags = -1L;
    /**
     * Held here rather than in the base class; its visibility is set from noResultsForQuery in
     * executeBindings.
     */
    public final AppCompatImageView searchIconView;
    /**
     * Two-way binding: copies the edited text into viewModel.getQueryInput(). It does nothing while the
     * view model or queryInput is null.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(searchEditText);
            SearchTransferVm viewModel = FragmentTransferSearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> queryInput = viewModel.getQueryInput();
                if (queryInput != null) {
                    // Setting the value fires the queryInput observer, so a 0x4 rebind follows and
                    // writes the same text back through setText.
                    queryInput.setValue(currentText);
                }
            }
        }
    };

    public FragmentTransferSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots in total: root, edit text and icon at 0 to 2, plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTransferSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange and the
        // registrations in executeBindings; the base-class views come from slots 3, 4, 5, 1, 7 and
        // 6 in that order.
        super(bindingComponent, root, 3
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (MaterialCardView) bindings[5]
                , (AppCompatEditText) bindings[1]
                , (VeilRecyclerFrameView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        // Clears the binding markers left on the captured views.
        this.searchEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchIconView = (AppCompatImageView) bindings[2];
        this.searchIconView.setTag(null);
        setRootTag(root);
        // The first pass therefore reads every observable and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone passes the 0x1f, 0x1c and 0x10 checks in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including a lone 0x8 from setVariable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (SearchTransferVm) variable;
            synchronized (this) {
                // 0x8 falls inside both the 0x1f and 0x1c masks, so a new view model re-reads
                // loader state, query input and, when allowed, the results.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        } else {
            // Any other id leaves state untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the matching registration in executeBindings: 0 is
        // search results, 1 is loader state and 2 is query input.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchResults((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelQueryInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(StateFlow ViewModelSearchResults, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a true return tells the base
        // class to request a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderState(LiveData<Boolean> ViewModelLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryInput(MutableLiveData<String> ViewModelQueryInput, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelQueryInputGetValue = null;
        LiveData<Boolean> viewModelLoaderState = null;
        // True when the loader is not showing; a null LiveData or a null value unboxes to false,
        // so a missing loader state counts as not loading.
        boolean viewModelLoaderStateGetValueInvViewModelLoaderStateGetValueJavaLangObjectNull = false;
        MutableLiveData<String> viewModelQueryInput = null;
        List viewModelSearchResultsGetValue = null;
        StateFlow viewModelSearchResults = null;
        boolean queryInputNotEmpty = false;
        boolean viewModelSearchResultsGetValueIsEmpty = false;
        SearchTransferVm viewModel = this.viewModel;

        // 0x1f covers every source bit, so loader state is re-read on any change.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaderState
                    viewModelLoaderState = viewModel.getLoaderState();
                }
                updateLiveDataRegistration(1, viewModelLoaderState);

                // read !viewModel.loaderState.getValue()
                viewModelLoaderStateGetValueInvViewModelLoaderStateGetValueJavaLangObjectNull = !ViewDataBinding.safeUnbox(viewModelLoaderState != null ? viewModelLoaderState.getValue() : null);
            // Records the branch as a derived bit, 0x100 for not loading and 0x80 for loading;
            // only 0x100 is tested later.
            if(viewModelLoaderStateGetValueInvViewModelLoaderStateGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
            } else {
                    dirtyFlags |= 0x80L;
            }

            // The query text read here also feeds setText below, which uses the same 0x1c mask.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getQueryInput()
                    viewModelQueryInput = viewModel.getQueryInput();
                }
                updateLiveDataRegistration(2, viewModelQueryInput);

                if (viewModelQueryInput != null) {
                    // read viewModel.getQueryInput().getValue()
                    viewModelQueryInputGetValue = viewModelQueryInput.getValue();
                }
            }
        }
        // the query is only looked at while the loader is not showing
        if ((dirtyFlags & 0x100L) != 0) {
                // Reads queryInput again whenever the loader is not showing, even if only the
                // results or the loader changed, because queryInputNotEmpty must be recomputed.
                if (viewModel != null) {
                    viewModelQueryInput = viewModel.getQueryInput();
                }
                updateLiveDataRegistration(2, viewModelQueryInput);

                if (viewModelQueryInput != null) {
                    viewModelQueryInputGetValue = viewModelQueryInput.getValue();
                }
                // Null text counts as length 0: "ab" gives true, while "" or null gives false.
                queryInputNotEmpty = (viewModelQueryInputGetValue != null ? viewModelQueryInputGetValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if(!viewModelLoaderStateGetValueInvViewModelLoaderStateGetValueJavaLangObjectNull) {
                    queryInputNotEmpty = false;
            }
            // 0x40 gates the results read: results are only observed when not loading and the
            // query is non-empty; otherwise 0x20 is set and field 0's registration is left as it
            // was.
            if(queryInputNotEmpty) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        } else {
            queryInputNotEmpty = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSearchResults()
                    viewModelSearchResults = viewModel.getSearchResults();
                }
                // Registers the StateFlow as local field 0 so its emissions reach
                // onChangeViewModelSearchResults.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchResults);

                if (viewModelSearchResults != null) {
                    // read viewModel.getSearchResults().getValue()
                    viewModelSearchResultsGetValue = (List) viewModelSearchResults.getValue();
                }

                // A null list leaves the isEmpty flag false, so a missing list never counts as no
                // results.
                if (viewModelSearchResultsGetValue != null) {
                    // read viewModel.getSearchResults().getValue().isEmpty()
                    viewModelSearchResultsGetValueIsEmpty = viewModelSearchResultsGetValue.isEmpty();
                }
        }
        // Worked case: not loading, query "ab" and results [] give true; loading, an empty query
        // or a non-empty list give false.
        boolean noResultsForQuery = (dirtyFlags & 0x1fL) != 0 && queryInputNotEmpty ? viewModelSearchResultsGetValueIsEmpty : false;
        if ((dirtyFlags & 0x1fL) != 0) {
            BaseAdapter.setVisibleGone(this.searchIconView, noResultsForQuery);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Skipped when only results or loader changed, so the field's text is not rewritten
            // then.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelQueryInputGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind (0x10); the before, on and after callbacks are null,
            // so searchTextListener is the only listener.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
}
