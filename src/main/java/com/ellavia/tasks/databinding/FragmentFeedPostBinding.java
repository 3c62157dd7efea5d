/*
 * Holds typed references to the views of the feed post screen and the FeedPostVm they are bound
 * to, so callers reach views through final fields instead of looking them up. A concrete subclass
 * hands the views to the constructor, which stores each one once for the life of the binding. The
 * subclass also implements setViewModel to receive the view model. Some views given to the
 * constructor are not kept, so they cannot be reached through this class.
 */
package com.ellavia.tasks.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.tasks.post.FeedPostVm;

public abstract class FragmentFeedPostBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 postInput;

  public final MaterialCheckBox checkBox;

  public final EllaViaRadioGroup radioGroup;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView titleText;

  public final EllaViaButton cancelButton;

  public final EllaViaButton submitButton;

  public final RecyclerView attachmentList;

  public final AppCompatImageView attachmentIcon;

  public final RelativeLayout mediaLayout;

  public final AppCompatTextView counterText;

  public final EllaViaInputTextField2 tagInput;

  public final EllaViaInputTextField2 titleInput;

  public final EllaViaPlayerView videoPlayer;

  @Bindable
  public FeedPostVm mViewModel;

  /**
   * Several parameters, such as headerLayout, mediaCard, mediaContainer, tagLabel, labelView and
   * hintView, are accepted but not stored in fields. Only the views assigned below can be reached
   * from outside.
   */
  public FragmentFeedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 postInput, ConstraintLayout headerLayout, MaterialCheckBox checkBox,
      EllaViaRadioGroup radioGroup, MaterialCardView mediaCard, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, AppCompatTextView titleText, EllaViaButton cancelButton,
      EllaViaButton submitButton, RecyclerView attachmentList, ConstraintLayout mediaContainer,
      AppCompatImageView attachmentIcon, AppCompatTextView tagLabel, RelativeLayout mediaLayout,
      AppCompatTextView counterText, EllaViaInputTextField2 tagInput, EllaViaInputTextField2 titleInput,
      AppCompatTextView labelView, AppCompatTextView hintView, EllaViaPlayerView videoPlayer) {
    // _localFieldCount tells the base class how many observable sources the subclass will
    // register, so it can size its observer slots before any registration happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.postInput = postInput;
    this.checkBox = checkBox;
    this.radioGroup = radioGroup;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.attachmentList = attachmentList;
    this.attachmentIcon = attachmentIcon;
    this.mediaLayout = mediaLayout;
    this.counterText = counterText;
    this.tagInput = tagInput;
    this.titleInput = titleInput;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Left to the concrete subclass, which decides how setting a new view model marks the binding
   * dirty and when the views are refreshed.
   */
  public abstract void setViewModel(FeedPostVm viewModel);
}
