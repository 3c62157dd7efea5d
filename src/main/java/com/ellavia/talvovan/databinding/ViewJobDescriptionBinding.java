/*
 * Keeps one final field per view of the description card, so callers reach each view without a
 * lookup. The base ViewDataBinding receives the binding component, root and local field count.
 * setVm is left to the subclass, and mVm holds the bound variable.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.detail.TalvoVanDetailVm;

/**
 * Binding of a job requisition's description card: the description body, four label and value
 * rows and the attachment link, with the TalvoVanDetailVm variable. The parameters follow the
 * order in which ViewJobDescriptionBindingImpl passes its views.
 */
public abstract class ViewJobDescriptionBinding extends ViewDataBinding {
  /**
   * The description body is shown in a WebView rather than a text view.
   */
  public final WebView descriptionWebView;

  public final View divider;

  public final AppCompatImageView iconView;

  public final AppCompatTextView secondDetailLabel;

  public final AppCompatTextView secondDetailValue;

  public final AppCompatTextView heading;

  public final AppCompatTextView firstDetailValue;

  public final AppCompatTextView thirdDetailLabel;

  public final AppCompatTextView thirdDetailValue;

  public final AppCompatTextView fourthDetailLabel;

  public final AppCompatTextView fourthDetailValue;

  public final AppCompatTextView linkLabel;

  public final AppCompatTextView linkValue;

  /**
   * The first row's label is the last constructor parameter while its value comes seventh, so
   * views must be passed in parameter order, not row order.
   */
  public final AppCompatTextView firstDetailLabel;

  @Bindable
  public TalvoVanDetailVm mVm;

  public ViewJobDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView descriptionWebView, View divider, AppCompatImageView iconView,
      AppCompatTextView secondDetailLabel, AppCompatTextView secondDetailValue,
      AppCompatTextView heading, AppCompatTextView firstDetailValue,
      AppCompatTextView thirdDetailLabel, AppCompatTextView thirdDetailValue,
      AppCompatTextView fourthDetailLabel, AppCompatTextView fourthDetailValue,
      AppCompatTextView linkLabel, AppCompatTextView linkValue,
      AppCompatTextView firstDetailLabel) {
    // _localFieldCount tells the base class how many observable fields the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionWebView = descriptionWebView;
    this.divider = divider;
    this.iconView = iconView;
    this.secondDetailLabel = secondDetailLabel;
    this.secondDetailValue = secondDetailValue;
    this.heading = heading;
    this.firstDetailValue = firstDetailValue;
    this.thirdDetailLabel = thirdDetailLabel;
    this.thirdDetailValue = thirdDetailValue;
    this.fourthDetailLabel = fourthDetailLabel;
    this.fourthDetailValue = fourthDetailValue;
    this.linkLabel = linkLabel;
    this.linkValue = linkValue;
    this.firstDetailLabel = firstDetailLabel;
  }

  public abstract void setVm(TalvoVanDetailVm vm);
}
