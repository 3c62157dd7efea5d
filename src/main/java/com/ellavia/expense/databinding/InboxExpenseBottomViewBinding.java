/*
 * Abstract binding for the inbox expense bottom bar: a card holding a submit button and a more
 * button. Each button is stored under its layout name and again under a primary or secondary
 * alias.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class InboxExpenseBottomViewBinding extends ViewDataBinding {
  public final EllaViaButton btnMore;

  public final EllaViaButton btnSubmit;

  public final MaterialCardView cardView;

  /** The inbox screens' names for the two buttons: submit (or edit/save) first, more second. */
  public final EllaViaButton primaryButton, secondaryButton;

  public InboxExpenseBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnMore, EllaViaButton btnSubmit, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    // The aliases are the same two button objects as btnSubmit and btnMore, so anything set
    // through either name acts on one view.
    primaryButton = btnSubmit; secondaryButton = btnMore;
  }
}
