/*
 * Declares a search-result row for a TagKeyResultAreaDetails value: a LinearLayoutCompat root and
 * a name text, with the value bound through setTemplate.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails;

public abstract class ItemSearchTemplateBinding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final AppCompatTextView nameText;

  @Bindable
  public TagKeyResultAreaDetails template;

  /**
   * Only rootLayout and nameText are stored; the spacing argument is dropped.
   */
  public ItemSearchTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacing, LinearLayoutCompat rootLayout, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setTemplate(TagKeyResultAreaDetails template);
}
