/*
 * Holds the title view and the MenusItem variable for a team action menu row; a subclass supplies
 * setMenuItem to store the item and schedule a rebind, and getMenuItem returns whatever was last
 * stored, null before any call.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionTeamMenuBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    public com.ellavia.team.team_action_dialog.TeamSelectionItems.MenusItem mMenuItem;
    public ItemActionTeamMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setMenuItem(com.ellavia.team.team_action_dialog.TeamSelectionItems.MenusItem MenuItem);

    public com.ellavia.team.team_action_dialog.TeamSelectionItems.MenusItem getMenuItem() {
        return mMenuItem;
    }
}
