/*
 * Holds final references to the views of the give rewards points screen, along with the
 * FeedGivePointsVm they are bound to. These include the recipient field, points seek bar and
 * input, message input, buttons, layouts and text views, one of them an AutofitTextView. A
 * concrete subclass passes the views into the constructor, which keeps them for the life of the
 * binding, and implements setViewModel. Many parameters, such as cardView, the circle, badge and
 * cross icons, rewardsLayout and several text views, are taken but not stored, so callers cannot
 * reach them from here.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.post.FeedGivePointsVm;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentGiveRewardsPointsBinding extends ViewDataBinding {
  public final EllaViaAutoCompleteField recipientInput;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final EllaViaButton sendButton;

  public final EllaViaButton cancelButton;

  public final AppCompatSeekBar pointsSeekBar;

  public final EllaViaInputTextField2 pointsInput;

  public final EllaViaInputTextField2 messageInput;

  public final AppCompatTextView titleText;

  public final AppCompatTextView balanceText;

  public final AutofitTextView autofitText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  @Bindable
  public FeedGivePointsVm mViewModel;

  /**
   * There are over twenty positional parameters, many of them AppCompatTextView. The order used by
   * the subclass must match exactly, because a swap compiles and silently stores the wrong view in
   * a field.
   */
  public FragmentGiveRewardsPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaAutoCompleteField recipientInput, MaterialCardView cardView,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout layoutBadge5, EllaViaButton sendButton, EllaViaButton cancelButton,
      AppCompatImageView circleIcon, AppCompatImageView badgeIcon, AppCompatImageView crossIcon,
      AppCompatSeekBar pointsSeekBar, ConstraintLayout rewardsLayout,
      EllaViaInputTextField2 pointsInput, EllaViaInputTextField2 messageInput,
      AppCompatTextView titleText, AppCompatTextView todayText, AppCompatTextView balanceText,
      AppCompatTextView countText, AppCompatTextView companyText,
      AutofitTextView autofitText, AppCompatTextView anniversaryText,
      AppCompatTextView rewardsText, AppCompatTextView messageText, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    // _localFieldCount is passed to the base class, which sizes its observer slots with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientInput = recipientInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.pointsSeekBar = pointsSeekBar;
    this.pointsInput = pointsInput;
    this.messageInput = messageInput;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.autofitText = autofitText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * Implemented by the subclass to accept the view model and decide how the bound views react to
   * it.
   */
  public abstract void setViewModel(FeedGivePointsVm viewModel);
}
