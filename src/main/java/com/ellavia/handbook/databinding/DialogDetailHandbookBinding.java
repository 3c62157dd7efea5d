/*
 * Base binding for the handbook detail sheet. It keeps the sheet's views as final public fields
 * and holds the view model in the bindable variable mViewModel. A subclass builds it with the
 * inflated views and implements setViewModel. After the constructor runs, callers reach each view
 * directly through these fields.
 */
package com.ellavia.handbook.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.handbook.view.HandbookDetailVm;

/**
 * Binding of the handbook detail sheet: the policy's logo, subject, applicability, attachment, body
 * and media link, with the HandbookDetailVm variable. The parameters follow the order in which
 * DialogDetailHandbookBindingImpl passes its views.
 */
public abstract class DialogDetailHandbookBinding extends ViewDataBinding {
  public final AppCompatTextView attachment;

  public final AppCompatTextView attachmentValue;

  public final ConstraintLayout headingBox;

  public final AppCompatImageView iconBack;

  public final ConstraintLayout infoLay;

  public final AppCompatImageView image;

  public final AppCompatTextView mediaLink;

  public final AppCompatTextView requestType;

  public final AppCompatTextView downloadOptionLabel;

  public final AppCompatTextView name;

  public final AppCompatTextView layout;

  /**
   * The body is shown in a WebView, while the other texts of the sheet use text views.
   */
  public final WebView text;

  @Bindable
  public HandbookDetailVm mViewModel;

  /**
   * Twelve views follow the three base arguments, and each is stored in the field of the same
   * name. Several views share a type, so reordering them still compiles but binds the wrong view.
   */
  public DialogDetailHandbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attachment, AppCompatTextView attachmentValue, ConstraintLayout headingBox,
      AppCompatImageView iconBack, ConstraintLayout infoLay, AppCompatImageView image,
      AppCompatTextView mediaLink, AppCompatTextView requestType,
      AppCompatTextView downloadOptionLabel, AppCompatTextView name, AppCompatTextView layout,
      WebView text) {
    // The base class is set up first, with the binding component, the root view and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.attachmentValue = attachmentValue;
    this.headingBox = headingBox;
    this.iconBack = iconBack;
    this.infoLay = infoLay;
    this.image = image;
    this.mediaLink = mediaLink;
    this.requestType = requestType;
    this.downloadOptionLabel = downloadOptionLabel;
    this.name = name;
    this.layout = layout;
    this.text = text;
  }

  public abstract void setViewModel(HandbookDetailVm viewModel);
}
