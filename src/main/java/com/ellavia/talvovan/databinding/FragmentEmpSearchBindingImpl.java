/*
 * Binds the employee search layout to an EmployeeSearchVm: the chips, the separator, the search
 * text, the results list and a no-results image. The search text is two-way: the listener writes
 * what the user types into the searchQuery LiveData, and changes to that LiveData are written back
 * into the input field. Four LiveData values are observed in numbered slots. Their changes,
 * setVariable and invalidateAll set bits in dirtyFlags, and executeBindings takes and clears the
 * bits, then updates only the views whose inputs changed. The no-results image depends on loader
 * state, query and results together, and the later values are read only when the earlier ones make
 * them relevant.
 */
package com.ellavia.talvovan.databinding;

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
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.talvovan.EmployeeSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentEmpSearchBindingImpl extends FragmentEmpSearchBinding {

    /**
     * Lists id-only views at indexes 7 to 10, after the bound views at 0 to 6, so that mapBindings
     * places them where the private constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
        sViewsWithIds.put(R.id.materialCardSearch, 9);
        sViewsWithIds.put(R.id.tvSearchHint, 10);
    }
    public final AppCompatImageView emptyImage;
    // Writes the edited text back into viewModel.getSearchQuery()
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each edit of searchInput, once executeBindings has attached it as the text
            // watcher's change listener.
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            EmployeeSearchVm viewModel = FragmentEmpSearchBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchQuery()
            MutableLiveData<String> viewModelSearchQuery = null;
            // viewModel.getSearchQuery() != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;

            // If the view model or its searchQuery is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // This update fires slot 2, which sets bit 0x4, and the next pass hands the
                    // same string to TextViewBindingAdapter.setText. That adapter leaves the field
                    // alone when the text has not changed, which ends the round trip.
                    viewModelSearchQuery.setValue(textString);
                }
            }
        }
    };

    public FragmentEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the bound views at 1 to 6 and the id-only views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots. The indexes must match mapBindings: 2 chips, 3 separator, 7 and 8
        // guidelines, 6 action button, 9 search card, 1 search input, 4 results and 10 hint.
        super(bindingComponent, root, 4
            , (EllaViaChipsLayout) bindings[2]
            , (View) bindings[3]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (EllaViaButton) bindings[6]
            , (MaterialCardView) bindings[9]
            , (AppCompatEditText) bindings[1]
            , (VeilRecyclerFrameView) bindings[4]
            , (AppCompatTextView) bindings[10]
            );
        this.chipsLayout.setTag(null);
        this.separatorView.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyImage = (AppCompatImageView) bindings[5];
        this.emptyImage.setTag(null);
        this.searchInput.setTag(null);
        this.searchResults.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones bits with 0x20 only. Besides matching every group
        // mask, that bit alone triggers the one-time setup of the action button and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 satisfies every mask used in
                // executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. Other ids return false and leave the binding
        // unchanged.
        boolean variableSet = true;
        // 23: binding id of the view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (EmployeeSearchVm) variable;
            synchronized(this) {
                // Bit 0x10 is in every group mask except the 0x20-only block, so a new view model
                // re-fetches and re-registers all four LiveData values.
                dirtyFlags |= 0x10L;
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
        // The slot numbers must match those used with updateLiveDataRegistration: 0 loader state,
        // 1 search results, 2 search query and 3 selected items. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResults((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderState(LiveData ViewModelLoaderState, int fieldId) {
        // A LiveData registration reports a value change as fieldId 0. Any other id is ignored,
        // and the other three handlers apply the same check.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchResults(LiveData ViewModelSearchResults, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData ViewModelSearchQuery, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedItems(LiveData ViewModelSelectedItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoaderState = null;
        LiveData viewModelSearchResults = null;
        boolean hasQueryWhileIdle = false;
        LiveData viewModelSearchQuery = null;
        LiveData viewModelSelectedItems = null;
        Boolean viewModelLoaderStateGetValue = null;
        List viewModelSelectedItemsGetValue = null;
        boolean viewModelLoaderStateGetValueBoolean = false;
        boolean showNoResults = false;
        boolean viewModelSearchQueryGetValueLengthGreaterThan0 = false;
        boolean viewModelSearchResultsGetValueIsEmpty = false;
        String viewModelSearchQueryGetValue = null;
        EmployeeSearchVm viewModel = this.viewModel;
        List viewModelSearchResultsGetValue = null;
        boolean viewModelSelectedItemsSizeGreaterThan0 = false;

        // 0x3f covers the externally set bits 0 to 5. Bits 6 to 9 are derived below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 covers bits 0, 1, 2, 4 and 5. A change to the results or the query also
            // recomputes the loader value, because showNoResults needs all three.
            if ((dirtyFlags & 0x37L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaderState
                    viewModelLoaderState = viewModel.getLoaderState();
                }
                updateLiveDataRegistration(0, viewModelLoaderState);


                if (viewModelLoaderState != null) {
                    // read viewModel.loaderState.getValue()
                    viewModelLoaderStateGetValue = viewModelLoaderState.getValue();
                }


                // read !ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())
                viewModelLoaderStateGetValueBoolean = !ViewDataBinding.safeUnbox(viewModelLoaderStateGetValue);
                // Sets 0x80 when the loader value unboxes to false (null counts as false), so that
                // the query is read below. Otherwise it sets 0x40.
                if((dirtyFlags & 0x37L) != 0) {
                    if(viewModelLoaderStateGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 covers bits 1, 4 and 5. It reads the results that are handed to setSearches.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSearchResults()
                    viewModelSearchResults = viewModel.getSearchResults();
                }
                updateLiveDataRegistration(1, viewModelSearchResults);


                if (viewModelSearchResults != null) {
                    // read viewModel.getSearchResults().getValue()
                    viewModelSearchResultsGetValue = (List) viewModelSearchResults.getValue();
                }
            }
            // 0x34 covers bits 2, 4 and 5. It reads the query that is written into the search
            // field.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSearchQuery()
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(2, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.getSearchQuery().getValue()
                    viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                }
            }
            // 0x38 covers bits 3, 4 and 5. A null list counts as size 0, so the separator receives
            // false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedItems()
                        viewModelSelectedItems = viewModel.getSelectedItems();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedItems);


                    if (viewModelSelectedItems != null) {
                        // read viewModel.getSelectedItems().getValue()
                        viewModelSelectedItemsGetValue = (List) viewModelSelectedItems.getValue();
                    }


                    // read viewModel.getSelectedItems().getValue().size() > 0
                    viewModelSelectedItemsSizeGreaterThan0 = (viewModelSelectedItemsGetValue != null ? viewModelSelectedItemsGetValue.size() : 0) > (0);
            }
        }

        // The query may not have been read yet. Example: only bit 0x1 is set, which misses 0x34,
        // so when the loader is idle the query is fetched and registered here.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchQuery()
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    // Uses slot 2, the same slot as the earlier read, so reading the query again
                    // only refreshes that one observer.
                    updateLiveDataRegistration(2, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.getSearchQuery().getValue()
                        viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                    }


                    // read viewModel.getSearchQuery().getValue().length() > 0
                    viewModelSearchQueryGetValueLengthGreaterThan0 = (viewModelSearchQueryGetValue != null ? viewModelSearchQueryGetValue.length() : 0) > (0);
        }
        if ((dirtyFlags & 0x37L) != 0) {

                // read (!ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())) ? (viewModel.getSearchQuery().getValue().length() > 0) : (false)
                hasQueryWhileIdle = ((viewModelLoaderStateGetValueBoolean) ? (viewModelSearchQueryGetValueLengthGreaterThan0) : (false));
                // Sets 0x200 when the loader is idle and the query is non-empty, so that the
                // results are inspected. Otherwise it sets 0x100.
                if((dirtyFlags & 0x37L) != 0) {
                    if(hasQueryWhileIdle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Example: the loader holds null, so it counts as idle, and the query is "ab", length 2.
        // hasQueryWhileIdle is true, so the results are read and checked here even when 0x32 was
        // not set.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchResults()
                        viewModelSearchResults = viewModel.getSearchResults();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResults);


                    if (viewModelSearchResults != null) {
                        // read viewModel.getSearchResults().getValue()
                        viewModelSearchResultsGetValue = (List) viewModelSearchResults.getValue();
                    }


                    // read viewModel.getSearchResults().getValue().isEmpty()
                    if (viewModelSearchResultsGetValue != null) {
                        // A null results list leaves this false, so the no-results image gets
                        // false when results have no value.
                        viewModelSearchResultsGetValueIsEmpty = viewModelSearchResultsGetValue.isEmpty();
                    }
        }
        // True only when the loader is idle, the query is non-empty and the results list is
        // non-null and empty. An empty query always gives false.
        if ((dirtyFlags & 0x37L) != 0) {

                // read (hasQueryWhileIdle) ? (viewModel.getSearchResults().getValue().isEmpty()) : (false)
                showNoResults = ((hasQueryWhileIdle) ? (viewModelSearchResultsGetValueIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read BaseAdapter.setChipsets(chipsLayout,viewModel.getSelectedItems().getValue())
                BaseAdapter.setChipsets(this.chipsLayout, viewModelSelectedItemsGetValue);
                // read BaseAdapter.setVisibleGone(separatorView,viewModelSelectedItemsSize > 0)
                BaseAdapter.setVisibleGone(this.separatorView, viewModelSelectedItemsSizeGreaterThan0);
        }
        // Bit 0x20 comes only from invalidateAll, so this block runs on the first pass and on
        // later full invalidations, but not for variable or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

                TextBindingAdapter.bindEnable(actionButton, true);
            // Installs searchTextListener as the after-change hook, which is what links typing
            // back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        // Uses the same 0x37 mask under which showNoResults was computed.
        if ((dirtyFlags & 0x37L) != 0) {

                // read BaseAdapter.setVisibleGone(emptyImage, showNoResults)
                BaseAdapter.setVisibleGone(this.emptyImage, showNoResults);
        }
        // The query is written into the field only for bits 2, 4 and 5, so a loader or results
        // change never resets the user's text.
        if ((dirtyFlags & 0x34L) != 0) {

                // read TextViewBindingAdapter.setText(searchInput, viewModel.getSearchQuery().getValue())
                TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
        }
        // Pushes the possibly null results list to setSearches whenever the results, the view
        // model or a full invalidation is pending.
        if ((dirtyFlags & 0x32L) != 0) {

                // read JobBindingAdapterKt.setSearches(searchResults,viewModelSearchResultsGetValue)
                JobBindingAdapterKt.setSearches(this.searchResults, viewModelSearchResultsGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderState
        flag 1 (0x2L): viewModel.getSearchResults()
        flag 2 (0x4L): viewModel.getSearchQuery()
        flag 3 (0x8L): viewModel.getSelectedItems()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !ViewDataBinding.safeUnbox(viewModel.loaderState.getValue()) is false
        flag 7 (0x80L): !ViewDataBinding.safeUnbox(viewModel.loaderState.getValue()) is true
        flag 8 (0x100L): (!ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())) ? (viewModel.getSearchQuery().getValue().length() > 0) : (false) is false
        flag 9 (0x200L): (!ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())) ? (viewModel.getSearchQuery().getValue().length() > 0) : (false) is true
    flag mapping end*/
}
