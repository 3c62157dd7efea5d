/*
 * Abstract binding for a bottom card view; the constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, and the card is kept as its only public view field.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class SurveyFeedbackBottomViewBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public SurveyFeedbackBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnIgnore, EllaViaButton btnSubmit,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
