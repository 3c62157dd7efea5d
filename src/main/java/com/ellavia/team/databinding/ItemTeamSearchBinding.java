/*
 * Declares the views and the bindable search-bar model for the team search row. A concrete
 * subclass hands the inflated views to the constructor and must implement setSearchBar, while
 * getSearchBar returns whatever was last stored in mSearchBar.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.team.MyTeamItem;

public abstract class ItemTeamSearchBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final EllaViaAutoCompleteField searchField;
    @Bindable
    public MyTeamItem.SearchEmployeeBar mSearchBar;
    public ItemTeamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView ivSearch, EllaViaAutoCompleteField searchField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.searchField = searchField;
    }
    public abstract void setSearchBar(com.ellavia.team.MyTeamItem.SearchEmployeeBar SearchBar);

    public MyTeamItem.SearchEmployeeBar getSearchBar() {
        return mSearchBar;
    }
}
