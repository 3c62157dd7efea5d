/*
 * Holds typed references to a dialog's icon, submit button, image, rating bar and title. It also
 * declares four bindable fields (a HelpdeskFeedbackVm, a ticketData pair, a message and an
 * isOptional flag) that stay null until other code assigns them. The constructor keeps five of its
 * six views and drops constraintLayout. getClose and getTitle1 return the icon and the title under
 * other names.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class DialogHelpdeskFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final EllaViaButton btnSubmit;

  @NonNull
  public final EllaViaImageView ivImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public HelpdeskFeedbackVm vm;

  /** The shown ticket (its number and subject), the server's message and whether feedback is optional, as the sheet sets them. */
  @Bindable
  public kotlin.Pair<String, String> ticketData;

  @Bindable
  public String message;

  /**
   * isOptional is a boxed Boolean, so it starts as null and unboxing it before assignment throws
   * NullPointerException.
   */
  @Bindable
  public Boolean isOptional;

  public DialogHelpdeskFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ConstraintLayout constraintLayout,
      EllaViaButton btnSubmit, EllaViaImageView ivImage, AppCompatRatingBar ratingBar,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.btnSubmit = btnSubmit;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.tvTitle = tvTitle;
  }

  // the views under the names app/helpdesk/feedback's HelpdeskObserver reads: the close (skip) icon and the title
  public AppCompatImageView getClose() {
    // Returns the same ivIcon instance as the field, so both names refer to one view.
    return ivIcon;
  }
  public AppCompatTextView getTitle1() {
    // Returns the same tvTitle instance as the field.
    return tvTitle;
  }
}
