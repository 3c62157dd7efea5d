/*
 * Declares the holder for an editable competency row: a root layout, a Group, leading and trailing
 * icons, title, value and description texts and a seek bar, along with the bound
 * EditableCompetencyItem. It only stores the views it is given. setCompetencyItem is abstract, so
 * binding the item to these views happens in a subclass.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.goals.model.EditableCompetencyItem;

public abstract class ItemEditableCompetencyBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Group group;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final AppCompatTextView titleText;

  public final AppCompatSeekBar seekBar;

  public final AppCompatTextView valueText;

  public final AppCompatTextView descriptionText;

  @Bindable
  public EditableCompetencyItem mCompetencyItem;

  /**
   * Each view argument is stored in the field of the same name. The count of observed local fields
   * is passed to ViewDataBinding unchanged.
   */
  public ItemEditableCompetencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group group, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, AppCompatTextView titleText, AppCompatSeekBar seekBar,
      AppCompatTextView valueText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.group = group;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.seekBar = seekBar;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }

  public abstract void setCompetencyItem(EditableCompetencyItem competencyItem);
}
