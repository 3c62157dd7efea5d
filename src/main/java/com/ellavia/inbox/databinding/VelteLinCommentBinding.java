/*
 * Abstract binding for a comment form with approve and reject buttons and a comment input, holding
 * a bindable ProfileCommentVm. Subclasses implement setViewModel, while getViewModel returns the
 * stored mViewModel field. The constructor receives four views and keeps three of them as public
 * final fields.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.profile.ProfileCommentVm;

public abstract class VelteLinCommentBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ProfileCommentVm mViewModel;

  public ProfileCommentVm getViewModel() {
    return mViewModel;
  }

  public final EllaViaButton approveButton;
  public final EllaViaButton rejectButton;
  public final EllaViaInputTextField2 commentField;

  public VelteLinCommentBinding(Object bindingComponent, View root, int localFieldCount
      , EllaViaButton approveButton
      , EllaViaButton rejectButton
      , EllaViaInputTextField2 commentField
      , AppCompatTextView errorMsg
      ) {
    // localFieldCount is forwarded unchanged, so the implementing class decides how many LiveData
    // slots it observes.
    super(bindingComponent, root, localFieldCount);
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.commentField = commentField;
  }

  public abstract void setViewModel(ProfileCommentVm value);
}
