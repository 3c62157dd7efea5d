/*
 * Base binding type for the variable request screen. It keeps the views the screen uses, the
 * binding of the included request header and the bindable VariableRequestVm, and leaves
 * setViewModel to the subclass. The getters return the same views under other names, for example
 * getClMonthYear returns monthYearLayout and getClButtons returns hsSubmit. The divider, heading
 * and add-icon views are passed to the constructor but not kept.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.variable.request.VariableRequestVm;

public abstract class FragmentVariableRequestBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EllaViaButton hsSubmit;

  @NonNull
  public final ConstraintLayout monthYearLayout;

  @NonNull
  public final RecyclerView details;

  /**
   * This is the child binding of the included header layout, not a View; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final RequestHeaderBinding requestHeader;

  @NonNull
  public final AppCompatTextView tvMonthLabel;

  @NonNull
  public final AppCompatTextView tvYearLabel;

  @Bindable
  public VariableRequestVm mViewModel;

  public FragmentVariableRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, EllaViaButton hsSubmit,
      ConstraintLayout monthYearLayout, RecyclerView details, View dividerMonthYear,
      RequestHeaderBinding requestHeader, AppCompatTextView heading, AppCompatTextView tvMonthLabel,
      AppCompatImageView ivAdd, AppCompatTextView tvYearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.hsSubmit = hsSubmit;
    this.monthYearLayout = monthYearLayout;
    this.details = details;
    this.requestHeader = requestHeader;
    this.tvMonthLabel = tvMonthLabel;
    this.tvYearLabel = tvYearLabel;
  }

  /**
   * The subclass stores the model, sets the view model dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VariableRequestVm viewModel);

  // the views under the names the request screen reads them by
  public RecyclerView getDetailsList() { return details; }
  /**
   * Returns the header binding itself, so callers work with its fields rather than with a view.
   */
  public RequestHeaderBinding getHeader() { return requestHeader; }
  public ConstraintLayout getClMonthYear() { return monthYearLayout; }
  public EllaViaButton getClButtons() { return hsSubmit; }
}
