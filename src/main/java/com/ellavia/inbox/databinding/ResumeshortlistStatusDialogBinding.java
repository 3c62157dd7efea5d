/*
 * Declares the views of the status-picker dialog, namely its update button and status list,
 * together with a @Bindable ResumeShortlistingVm slot that the subclass binds.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm;

public abstract class ResumeshortlistStatusDialogBinding extends ViewDataBinding {

    public final EllaViaButton updateButton;
    public final RecyclerView statusList;

    @Bindable
    public ResumeShortlistingVm mViewModel;

    public ResumeshortlistStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton updateButton
        , RecyclerView statusList
        , AppCompatTextView tvLabel
    ) {
        // Passes the count of LiveData slots the subclass will observe.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are final, so they must be assigned here from the views the subclass mapped.
        this.updateButton = updateButton;
        this.statusList = statusList;
    }

    // under the name the sheet reads: its update button
    public EllaViaButton getBtnUpdate() {
        return updateButton;
    }
}
