/*
 * Drives the team search row in both directions. Going forward, executeBindings reads the search
 * bar's query and suggestions LiveData, observes them through local slots 0 and 1, and pushes
 * their current values into the autocomplete field. Going back, searchFieldListener copies the
 * selected text into the query. Changes arrive as bits in mDirtyFlags from setSearchBar,
 * invalidateAll or onFieldChange, and each pass takes and clears those bits under the lock, then
 * refreshes only the parts whose bits are set.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import java.util.List;

public class ItemTeamSearchBindingImpl extends ItemTeamSearchBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the search icon slot 2 in the bindings array, while the container and the search
        // field take slots 0 and 1.
        sViewsWithIds.put(R.id.ivSearch, 2);
    }
    // Writes the text chosen in the search field back into the search query.
    public InverseBindingListener searchFieldListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String searchFieldSelectedItemGetValue = TextBindingAdapter.getSelectedItem(searchField);
            com.ellavia.team.MyTeamItem.SearchEmployeeBar SearchBarViewModel = mSearchBar;
            boolean SearchBarViewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> SearchBarQuery = null;



            // With no search bar or no query LiveData the selected text is dropped. Otherwise
            // setValue updates the query, and because executeBindings observes that LiveData, the
            // update comes back as a query change that rebinds the selected item.
            SearchBarViewModelJavaLangObjectNull = (SearchBarViewModel) != (null);
            if (SearchBarViewModelJavaLangObjectNull) {


                SearchBarQuery = SearchBarViewModel.query;

                if (SearchBarQuery != null) {
                    SearchBarQuery.setValue(((java.lang.String) (searchFieldSelectedItemGetValue)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the query changed, 0x2 the suggestions changed, 0x4 a new search bar, and
     * 0x8 a full refresh; invalidateAll in the constructor replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public ItemTeamSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemTeamSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used by updateLiveDataRegistration: slot 0 for the query and
        // slot 1 for the suggestions.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaAutoCompleteField) bindings[1]
            );
        this.container.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 alone, and only that bit attaches the inverse listener, so the listener is
        // wired on the first pass but not on passes caused only by data changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        if (com.ellavia.domain.BR.item == variableId) {
            setSearchBar((com.ellavia.team.MyTeamItem.SearchEmployeeBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchBar(com.ellavia.team.MyTeamItem.SearchEmployeeBar SearchBar) {
        this.mSearchBar = SearchBar;
        synchronized(this) {
            // A new search bar sets 0x4, which lies in both the 0xd and 0xe masks, so the next
            // pass re-reads and re-observes both the query and the suggestions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchBarSuggestions((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarQuery(androidx.lifecycle.MutableLiveData<java.lang.String> SearchBarQuery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchBarSuggestions(MutableLiveData SearchBarSuggestions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so changes flagged during
        // this pass wait for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedItemGetVa = null;
        List viewModelSuggestions = null;
        com.ellavia.team.MyTeamItem.SearchEmployeeBar SearchBar = mSearchBar;
        androidx.lifecycle.MutableLiveData<java.lang.String> SearchBarQuery = null;
        List SearchBarSuggestionsValue = null;
        LiveData SearchBarSuggestions = null;
        java.lang.String SearchBarQueryValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // Mask 0xd covers the query, search bar and full-refresh bits. For example, flags 0x1
            // after a query change pass this test but give 0 against 0xe, so only the selected
            // text is rebound and the suggestions list is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (SearchBar != null) {
                        SearchBarQuery = SearchBar.query;
                    }
                    // Called even when the query is null, so slot 0 either follows the current
                    // query LiveData or is cleared.
                    updateLiveDataRegistration(0, SearchBarQuery);
                if (SearchBarQuery != null) {
                    SearchBarQueryValue = SearchBarQuery.getValue();
                }


                viewModelSelectedItemGetVa = SearchBarQueryValue;
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (SearchBar != null) {
                        SearchBarSuggestions = SearchBar.suggestions;
                    }
                    updateLiveDataRegistration(1, SearchBarSuggestions);
                if (SearchBarSuggestions != null) {
                    SearchBarSuggestionsValue = (List) SearchBarSuggestions.getValue();
                }


                viewModelSuggestions = SearchBarSuggestionsValue;
            }
        }
        // A null search bar or null suggestions still reach bindItems here, as a null list.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.bindItems(this.searchField, viewModelSuggestions);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.bindSelectedItem(this.searchField, viewModelSelectedItemGetVa);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindingAdapter.bindSelectedItemAttrChanged(this.searchField, searchFieldListener);
        }
    }
}
