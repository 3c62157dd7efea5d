/*
 * Declares the referral card binding: seven views of one list item captured from the inflated
 * layout, and the bindable ReferralItem whose values the concrete subclass writes into them.
 * setItem is implemented by that subclass, which stores the item in mItem and requests a rebind.
 */
package com.ellavia.referral.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.referral.ReferralItem;

public abstract class ItemReffralBinding extends ViewDataBinding {
  public final AppCompatTextView bonusText;

  public final AppCompatImageView bonusIcon;

  public final AppCompatTextView jobDetails;

  public final AppCompatTextView ijpBadge;

  public final ConstraintLayout cardRoot;

  public final AppCompatTextView jobTitle;

  public final AppCompatTextView referButton;

  @Bindable
  public ReferralItem mItem;

  /**
   * Views arrive already cast from the subclass's bindings array; cardRoot is slot 0, the item's
   * root view.
   */
  public ItemReffralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bonusText, AppCompatImageView bonusIcon, AppCompatTextView jobDetails,
      AppCompatTextView ijpBadge, ConstraintLayout cardRoot, AppCompatTextView jobTitle,
      AppCompatTextView referButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusText = bonusText;
    this.bonusIcon = bonusIcon;
    this.jobDetails = jobDetails;
    this.ijpBadge = ijpBadge;
    this.cardRoot = cardRoot;
    this.jobTitle = jobTitle;
    this.referButton = referButton;
  }

  public abstract void setItem(ReferralItem item);
}
