/*
 * Holds the title view and the HeaderInfo variable for a header row in the team action menu; a
 * subclass supplies setHeaderInfo to store the value and schedule a rebind, and getHeaderInfo
 * returns what was last stored, null before any call.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionTeamMenuHeaderBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    public com.ellavia.team.team_action_dialog.TeamSelectionItems.HeaderInfo mHeaderInfo;
    public ItemActionTeamMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setHeaderInfo(com.ellavia.team.team_action_dialog.TeamSelectionItems.HeaderInfo HeaderInfo);

    public com.ellavia.team.team_action_dialog.TeamSelectionItems.HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
}
