/*
 * Gives the give-badges screen typed, final references to its recipient and text inputs, buttons,
 * seek bar, layouts, icons and text views, plus the FeedGiveBadgesVm they are bound to. A concrete
 * subclass hands the views to the constructor, which stores each one once, and implements
 * setViewModel to receive the view model. Views passed in but not stored, such as sectionLayout,
 * actionLayout, dividerView, iconView, headerLabel and footerLabel, cannot be reached through this
 * class.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.post.FeedGiveBadgesVm;

public abstract class FragmentGiveBadgesBinding extends ViewDataBinding {
  public final EllaViaAutoCompleteField recipientInput;

  public final AppCompatTextView titleText;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final AppCompatImageView badgeIcon;

  public final EllaViaButton sendButton;

  public final EllaViaButton cancelButton;

  public final EllaViaInputTextField2 messageInput;

  public final AppCompatSeekBar seekBar;

  public final EllaViaInputTextField2 amountInput;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView countText;

  public final AppCompatTextView headerText;

  public final AppCompatTextView footerText;

  @Bindable
  public FeedGiveBadgesVm mViewModel;

  /**
   * The parameters are positional, and many share a type: headerLabel, footerLabel, headerText and
   * footerText are all AppCompatTextView. The subclass must pass them in exactly this order,
   * because a swapped argument still compiles but stores the wrong view.
   */
  public FragmentGiveBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaAutoCompleteField recipientInput, AppCompatTextView titleText,
      ConstraintLayout firstLayout, ConstraintLayout sectionLayout, ConstraintLayout secondLayout,
      ConstraintLayout actionLayout, AppCompatImageView badgeIcon, View dividerView,
      EllaViaButton sendButton, EllaViaButton cancelButton, EllaViaInputTextField2 messageInput,
      AppCompatImageView iconView, AppCompatSeekBar seekBar, EllaViaInputTextField2 amountInput,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatImageView iconImage,
      AppCompatTextView nameText, AppCompatTextView countText, AppCompatTextView headerLabel,
      AppCompatTextView footerLabel, AppCompatTextView headerText, AppCompatTextView footerText) {
    // _localFieldCount goes straight to the base class, which sizes its table of observed sources
    // before the subclass registers any.
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientInput = recipientInput;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.badgeIcon = badgeIcon;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.messageInput = messageInput;
    this.seekBar = seekBar;
    this.amountInput = amountInput;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.countText = countText;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the subclass, which decides how the new view model marks the binding dirty and
   * triggers a refresh.
   */
  public abstract void setViewModel(FeedGiveBadgesVm viewModel);
}
