/*
 * Binds the suggestion dialog to a SuggestionsVm. Bits 0x1 to 0x8 mark the searching flag, search
 * results, search query and selected items LiveData, 0x10 a new view model and 0x20 a full
 * refresh. Bits 0x40 and 0x80 record, inside executeBindings, whether the trimmed query is blank.
 * From those values the binding enables the apply button, fills the chips and divider from the
 * selection, mirrors the query into the search box and hands the results to the list. Typing in
 * the box writes the raw text back to the query LiveData through searchChangeListener, which the
 * refresh pass installs as the text watcher.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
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
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.talvovan.suggestion.SuggestionsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class DialogSuggestionBindingImpl extends DialogSuggestionBinding  {

    /**
     * Five layout-only views take slots 7 to 11 of the twelve-slot bindings array; slots 0 to 6
     * hold the root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
        sViewsWithIds.put(R.id.materialCardSearch, 9);
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }
    // Inverse binding: pushes the search text back into the view model
    public InverseBindingListener searchChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The untrimmed text is stored; trimming happens only when executeBindings decides
            // whether the apply button may be enabled.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            SuggestionsVm vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmSearchQuery = vm.getSearchQuery();
                if (vmSearchQuery != null) {
                    vmSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData slots, 0 to 3, in the order isSearching, searchResults,
        // searchQuery, selectedItems.
        super(bindingComponent, root, 4
            , (EllaViaButton) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (EllaViaChipsLayout) bindings[2]
            , (View) bindings[3]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (MaterialCardView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (AppCompatEditText) bindings[1]
            , (VeilRecyclerFrameView) bindings[4]
            , (EllaViaButton) bindings[6]
            );
        this.applyButton.setTag(null);
        this.chipsLayout.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        this.suggestionsList.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full refresh because it is part of every mask tested in
                // executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The setter is inlined here: storing the view model, setting 0x10 and requesting a
            // rebind make every LiveData be re-read from the new view model.
            this.mVm = (SuggestionsVm) variable;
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
        // Slots 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8; each handler accepts only BR._all and
        // otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSearching((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmSearchResults((LiveData) object, fieldId);
            case 2 :
                return onChangeVmSearchQuery((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmSelectedItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSearching(MutableLiveData VmIsSearching, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchResults(LiveData VmSearchResults, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(MutableLiveData VmSearchQuery, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedItems(LiveData VmSelectedItems, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SuggestionsVm vm = mVm;
        List vmSearchResultsValue = null;
        String vmSearchQueryValue = null;
        boolean vmSearchQueryLengthGt0 = false;
        List vmSelectedItemsValue = null;
        boolean vmSelectedItemsSizeGt0 = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x32 means results, view model or refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData vmSearchResults = vm != null ? vm.getSearchResults() : null;
                updateLiveDataRegistration(1, vmSearchResults);
                if (vmSearchResults != null) {
                    vmSearchResultsValue = (List) vmSearchResults.getValue();
                }
            }

            if ((dirtyFlags & 0x35L) != 0) {
                LiveData vmSearchQuery = vm != null ? vm.getSearchQuery() : null;
                updateLiveDataRegistration(2, vmSearchQuery);
                if (vmSearchQuery != null) {
                    vmSearchQueryValue = (String) vmSearchQuery.getValue();
                }
                // Example: a query of "  " trims to "" of length 0, so bit 0x40 is set and the
                // button stays off; "ab " trims to "ab" and sets 0x80. A null query also counts as
                // blank.
                String vmSearchQueryTrimmed = vmSearchQueryValue != null ? vmSearchQueryValue.trim() : null;
                vmSearchQueryLengthGt0 = (((vmSearchQueryTrimmed) != null) ? (vmSearchQueryTrimmed.length()) : (0)) > (0);
                if(vmSearchQueryLengthGt0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData vmSelectedItems = vm != null ? vm.getSelectedItems() : null;
                updateLiveDataRegistration(3, vmSelectedItems);
                if (vmSelectedItems != null) {
                    vmSelectedItemsValue = (List) vmSelectedItems.getValue();
                }
                // A null or empty selection gives false, which the divider uses below.
                vmSelectedItemsSizeGt0 = (((vmSelectedItemsValue) != null) ? (vmSelectedItemsValue.size()) : (0)) > (0);
            }
        }

        // the apply button is enabled for a non-blank query while no search is running
        boolean applyEnabled = false;
        // isSearching is read and observed only for a non-blank query; a null value unboxes to
        // false, so the button is enabled unless a search is known to be running.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData vmIsSearching = vm != null ? vm.isSearching() : null;
            updateLiveDataRegistration(0, vmIsSearching);
            applyEnabled = !ViewDataBinding.safeUnbox(vmIsSearching != null ? (Boolean) vmIsSearching.getValue() : null);
        }
        // Clears the result when the query group is unchanged or the query is blank, so a stale
        // isSearching value cannot enable the button.
        if ((dirtyFlags & 0x35L) == 0 || !vmSearchQueryLengthGt0) {
            applyEnabled = false;
        }

        if ((dirtyFlags & 0x35L) != 0) {
            TextBindingAdapter.bindEnable(this.applyButton, applyEnabled);
        }
        // Mask 0x38 means selected items, view model or refresh. The chips are rebuilt from the
        // list, which may be null, and the divider follows whether it is non-empty.
        if ((dirtyFlags & 0x38L) != 0) {
            BaseAdapter.setChipsets(this.chipsLayout, vmSelectedItemsValue);
            BaseAdapter.setVisibleGone(this.divider, vmSelectedItemsSizeGt0);
        }
        // Mask 0x34 excludes the searching and results bits, so the box text is rewritten only
        // when the query, the view model or the whole binding changed.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, vmSearchQueryValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed once per full refresh with no before, on or after callbacks, so its only
            // job is to call searchChangeListener on each text change; the clear button is always
            // enabled.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchChangeListener);
            TextBindingAdapter.bindEnable(this.clearButton, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Mask 0x32: the result list, which may be null, is passed to setSuggestions.
            JobBindingAdapterKt.setSuggestions(this.suggestionsList, vmSearchResultsValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
