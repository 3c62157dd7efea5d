/*
 * Declares the binding for a template list row: the status icon, root layout, updated-by and
 * updated-on texts, the template name, and the bound TemplateDesc. The implementation derives the
 * selection background, the text and the visibility of these views from the TemplateDesc that
 * setTemplateDesc stores.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.template.TemplateItem;

public abstract class ItemTemplatesBinding extends ViewDataBinding {
  public final AppCompatImageView statusIconView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView updatedByView;

  public final AppCompatTextView updatedOnView;

  public final AppCompatTextView templateNameView;

  /**
   * Read only in executeBindings; setTemplateDesc is what marks it dirty and schedules the rebind.
   */
  @Bindable
  public TemplateItem.TemplateDesc mTemplateDesc;

  /**
   * The letterIconView argument keeps the implementation's parameter order, which passes slot 5
   * first.
   */
  public ItemTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView letterIconView, AppCompatImageView statusIconView,
      ConstraintLayout rootLayout, AppCompatTextView updatedByView,
      AppCompatTextView updatedOnView, AppCompatTextView templateNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIconView = statusIconView;
    this.rootLayout = rootLayout;
    this.updatedByView = updatedByView;
    this.updatedOnView = updatedOnView;
    this.templateNameView = templateNameView;
  }

  public abstract void setTemplateDesc(TemplateItem.TemplateDesc templateDesc);
}
