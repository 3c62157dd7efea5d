/*
 * Gives typed handles to an edit screen's views: ConstraintLayout containers, AppCompatTextViews,
 * a divider view and a RecyclerView. It also holds the view-model slot that a concrete subclass
 * reads when it binds. The subclass passes the inflated views to the constructor in a fixed order
 * and implements setVm. This class only stores references and runs no binding logic of its own.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.talvovan.BaseTalvoVanVm;

/**
 * Abstract binding for the edit-organization-unit layout. It exposes the views that have ids,
 * including hrDefinitionsRv, and a BaseTalvoVanVm variable that the generated subclass binds.
 */
public abstract class ViewEditOrganizationUnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editTextCl1;

  @NonNull
  public final ConstraintLayout editTextCl2;

  @NonNull
  public final ConstraintLayout editTextCl3;

  @NonNull
  public final ConstraintLayout editTextCl4;

  @NonNull
  public final ConstraintLayout editTextCl5;

  @NonNull
  public final ConstraintLayout editTextCl6;

  @NonNull
  public final ConstraintLayout editTextCl7;

  @NonNull
  public final ConstraintLayout editTextCl8;

  @NonNull
  public final ConstraintLayout editTextCl9;

  @NonNull
  public final ConstraintLayout editTextCl10;

  @NonNull
  public final View hrDefinitionsDivider;

  /**
   * Only the view is held here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView hrDefinitionsRv;

  @NonNull
  public final AppCompatTextView ivEdit;

  @NonNull
  public final AppCompatTextView ivEdit1;

  @NonNull
  public final AppCompatTextView ivEdit2;

  @NonNull
  public final AppCompatTextView ivEdit3;

  @NonNull
  public final AppCompatTextView ivEdit4;

  @NonNull
  public final AppCompatTextView ivEdit5;

  @NonNull
  public final AppCompatTextView ivEdit6;

  @NonNull
  public final AppCompatTextView ivEdit7;

  @NonNull
  public final AppCompatTextView ivEdit8;

  @NonNull
  public final AppCompatTextView ivEdit9;

  @NonNull
  public final AppCompatTextView ivEdit10;

  @NonNull
  public final AppCompatTextView ivEdit11;

  @NonNull
  public final AppCompatTextView ivEdit12;

  @Bindable
  public BaseTalvoVanVm mVm;

  /**
   * Ten ConstraintLayouts and thirteen AppCompatTextViews arrive back to back, so argument order
   * is the only thing that ties each field to its view. A swapped pair compiles but misbinds.
   */
  public ViewEditOrganizationUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editTextCl1, ConstraintLayout editTextCl2,
      ConstraintLayout editTextCl3, ConstraintLayout editTextCl4, ConstraintLayout editTextCl5,
      ConstraintLayout editTextCl6, ConstraintLayout editTextCl7, ConstraintLayout editTextCl8,
      ConstraintLayout editTextCl9, ConstraintLayout editTextCl10, View hrDefinitionsDivider,
      RecyclerView hrDefinitionsRv, AppCompatTextView ivEdit, AppCompatTextView ivEdit1,
      AppCompatTextView ivEdit2, AppCompatTextView ivEdit3, AppCompatTextView ivEdit4,
      AppCompatTextView ivEdit5, AppCompatTextView ivEdit6, AppCompatTextView ivEdit7,
      AppCompatTextView ivEdit8, AppCompatTextView ivEdit9, AppCompatTextView ivEdit10,
      AppCompatTextView ivEdit11, AppCompatTextView ivEdit12) {
    // Passes the observable-slot count to the base class, which sizes its change tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCl1 = editTextCl1;
    this.editTextCl2 = editTextCl2;
    this.editTextCl3 = editTextCl3;
    this.editTextCl4 = editTextCl4;
    this.editTextCl5 = editTextCl5;
    this.editTextCl6 = editTextCl6;
    this.editTextCl7 = editTextCl7;
    this.editTextCl8 = editTextCl8;
    this.editTextCl9 = editTextCl9;
    this.editTextCl10 = editTextCl10;
    this.hrDefinitionsDivider = hrDefinitionsDivider;
    this.hrDefinitionsRv = hrDefinitionsRv;
    this.ivEdit = ivEdit;
    this.ivEdit1 = ivEdit1;
    this.ivEdit2 = ivEdit2;
    this.ivEdit3 = ivEdit3;
    this.ivEdit4 = ivEdit4;
    this.ivEdit5 = ivEdit5;
    this.ivEdit6 = ivEdit6;
    this.ivEdit7 = ivEdit7;
    this.ivEdit8 = ivEdit8;
    this.ivEdit9 = ivEdit9;
    this.ivEdit10 = ivEdit10;
    this.ivEdit11 = ivEdit11;
    this.ivEdit12 = ivEdit12;
  }

  public abstract void setVm(@Nullable BaseTalvoVanVm vm);
}
