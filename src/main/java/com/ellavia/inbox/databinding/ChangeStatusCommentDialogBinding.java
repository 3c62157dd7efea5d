/*
 * Abstract binding for the change-status comment dialog. It keeps the submit button, the comment
 * field and the bound JobStatusCommentVm, and leaves setting that view model and rebinding to the
 * generated implementation.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.assign_recruiter.JobStatusCommentVm;

public abstract class ChangeStatusCommentDialogBinding extends ViewDataBinding {

  public final EllaViaButton submitButton;

  public final EllaViaInputTextField2 commentField;

  @Bindable
  public JobStatusCommentVm mJobStatusComment;

  /**
   * subTitle and tvTitle are accepted to match the implementation's call but are not stored, so
   * only the button and the comment field are reachable from this class.
   */
  public ChangeStatusCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton submitButton, AppCompatTextView subTitle, EllaViaInputTextField2 commentField,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.commentField = commentField;
  }

  public abstract void setJobStatusComment(JobStatusCommentVm jobStatusComment);

  // the sheet's names: its view model and the done button
  public JobStatusCommentVm getJobStatusComment() {
    return mJobStatusComment;
  }

  /**
   * Returns the same view as submitButton.
   */
  public EllaViaButton getDoneBtn() {
    return submitButton;
  }
}
