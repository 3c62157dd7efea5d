/*
 * Holds the map route screen's back icon, the origin and destination autocomplete fields, the
 * content layout and the submit button, along with the bindable MapVm. The header argument is
 * accepted but not stored here, and getVm returns mVm as setVm in the implementing class leaves
 * it.
 */
package com.ellavia.expense.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.expense.expense.map.MapVm;

public abstract class FragmentMapBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final EllaViaAutoCompleteField fromField;

  public final EllaViaAutoCompleteField toField;

  public final ConstraintLayout layout;

  public final EllaViaButton submitButton;

  @Bindable
  public MapVm mVm;

  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, EllaViaAutoCompleteField fromField,
      EllaViaAutoCompleteField toField, LinearLayout header, ConstraintLayout layout,
      EllaViaButton submitButton) {
    // The observed-field count passed here sizes the base class's table of LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.fromField = fromField;
    this.toField = toField;
    this.layout = layout;
    this.submitButton = submitButton;
  }

  public abstract void setVm(MapVm vm);

  public MapVm getVm() {
      return mVm;
  }
}
