/*
 * Declares the binding for a suggestion row: a checkbox, a suggestion text view, the bound
 * SuggestionItem, and an item click listener. The implementation uses the item to fill the text
 * and checkbox, and hands the stored item to the listener when the text is clicked.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.talvovan.model.SuggestionItem;

public abstract class ItemSuggestionBinding extends ViewDataBinding {
  public final MaterialCheckBox checkBox;

  public final AppCompatTextView suggestionView;

  @Bindable
  public SuggestionItem mSuggestionItem;

  /**
   * Looked up only when a click happens, so replacing it changes which handler runs without
   * redrawing the row.
   */
  @Bindable
  public OnItemClickListener<SuggestionItem> mItemClickListener;

  /**
   * The divider argument is accepted to match the implementation's call order, which passes slot 3
   * here.
   */
  public ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, View divider, AppCompatTextView suggestionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.suggestionView = suggestionView;
  }

  public abstract void setSuggestionItem(SuggestionItem suggestionItem);

  public abstract void setItemClickListener(
      OnItemClickListener<SuggestionItem> itemClickListener);
}
