/*
 * Abstract binding for an editable shortcut row. It keeps an image view, two small image views and
 * two input fields, and it declares a bindable AddShortCutItem. Subclasses fill these views from
 * that item through setAddShortCutItem.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.shortcuts.AddShortCutItem;

public abstract class ItemWidgetEditAddShortcutBinding extends ViewDataBinding {
  public final EllaViaImageView imageView;

  public final AppCompatImageView selectIcon;

  public final AppCompatImageView removeIcon;

  public final EllaViaInputTextField2 titleInput;

  public final EllaViaInputTextField2 urlInput;

  /**
   * Read by the subclass's binding pass; change it through setAddShortCutItem so that a rebind is
   * scheduled.
   */
  @Bindable
  public AddShortCutItem mAddShortCutItem;

  /**
   * The card and the two layouts come in as arguments, but this class keeps no field for them;
   * only the five views after them are stored.
   */
  public ItemWidgetEditAddShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bgContainer, ConstraintLayout cvContent,
      ConstraintLayout deleteCard, EllaViaImageView imageView, AppCompatImageView selectIcon,
      AppCompatImageView removeIcon, EllaViaInputTextField2 titleInput,
      EllaViaInputTextField2 urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selectIcon = selectIcon;
    this.removeIcon = removeIcon;
    this.titleInput = titleInput;
    this.urlInput = urlInput;
  }

  /**
   * The implementation stores the item and marks the binding dirty so the views are filled again.
   */
  public abstract void setAddShortCutItem(AddShortCutItem addShortCutItem);
}
