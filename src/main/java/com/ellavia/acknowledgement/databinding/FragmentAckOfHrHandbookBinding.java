/*
 * Backs the HR-handbook acknowledgement screen by holding its views as final fields and the
 * bindable view model; the subclass below wires them up and pushes view-model values into them.
 * The constructor receives views already located in the inflated hierarchy and hands the binding
 * component, the root and the number of observed LiveData slots to ViewDataBinding.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.acknowledgement.handbook.AckOfHrHandbookVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentAckOfHrHandbookBinding extends ViewDataBinding {
  public final AppCompatTextView descLabel;

  public final AppCompatTextView descText;

  public final AppCompatTextView headingText;

  public final MaterialCardView contentCard;

  public final WebView webView;

  public final VeilRecyclerFrameView listView;

  public final AppCompatTextView noteText;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView titleText;

  @Bindable
  public AckOfHrHandbookVm mViewModel;

  /**
   * The caller decides which located view fills each parameter, and the parameter order differs
   * from the field order, so argument positions must follow this list and not the field
   * declarations.
   */
  public FragmentAckOfHrHandbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descLabel, AppCompatTextView descText, AppCompatTextView titleLabel,
      AppCompatTextView titleText, AppCompatTextView headingText, MaterialCardView contentCard,
      AppCompatTextView desc, WebView webView, VeilRecyclerFrameView listView,
      AppCompatTextView subject, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLabel = descLabel;
    this.descText = descText;
    this.headingText = headingText;
    this.contentCard = contentCard;
    this.webView = webView;
    this.listView = listView;
    this.noteText = noteText;
    this.titleLabel = titleLabel;
    this.titleText = titleText;
  }

  public abstract void setViewModel(AckOfHrHandbookVm viewModel);
}
