/*
 * Declares the bottom sheet binding that holds the menu list and the bindable TeamSelectionVm.
 * Subclasses implement setViewModel, and getViewModel returns the last stored model.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.team.team_action_dialog.TeamSelectionVm;

public abstract class TeamActionBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView menuList;
    @Bindable
    public TeamSelectionVm mViewModel;
    public TeamActionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = menuList;
    }
    public abstract void setViewModel(TeamSelectionVm ViewModel);

    public TeamSelectionVm getViewModel() {
        return mViewModel;
    }
}
