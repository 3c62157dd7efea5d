package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;

/**
 * Binding for the inbox bottom bar: two buttons inside a card. It has no bindable variable.
 */
public abstract class InboxExpenseBottomViewBinding extends ViewDataBinding {
  public final EllaViaButton btnMore;

  public final EllaViaButton btnSubmit;

  public final MaterialCardView cardView;

  public InboxExpenseBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnMore, EllaViaButton btnSubmit, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
  }
}
