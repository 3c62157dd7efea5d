/*
 * Holds typed references to the request-time list screen's views, including the nested request
 * header binding, and the RequestTimeVm they show. FragmentRequestTimeBindingImpl assigns the
 * fields from the inflated layout and keeps them in step with the view model.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.timesheet.timeRequest.RequestTimeVm;

public abstract class FragmentRequestTimeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding whose title is set once from a string resource; its bindings run together
   * with this binding's.
   */
  public final RequestHeaderBinding requestHeader;

  public final RecyclerView timeSheetList;

  /**
   * A click calls submitRequest on the view model. Its visible flag is true only when timeItems
   * holds at least one item.
   */
  public final EllaViaButton addRequestButton;

  public final AppCompatTextView emptyText;

  /**
   * Set through setVariable with BR.viewModel. When it is null, the list receives null and clicks
   * do nothing.
   */
  @Bindable
  public RequestTimeVm mViewModel;

  public FragmentRequestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RequestHeaderBinding requestHeader, AppCompatImageView addIcon,
      RecyclerView timeSheetList, EllaViaButton addRequestButton, AppCompatTextView emptyText,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.requestHeader = requestHeader;
    this.timeSheetList = timeSheetList;
    this.addRequestButton = addRequestButton;
    this.emptyText = emptyText;
  }
}
