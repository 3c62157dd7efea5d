/*
 * Gives typed access to the on-duty request list screen: its content layout, submit button and
 * list view, the nested binding of an included header, and a RequestOnDutyVm slot for data
 * binding.
 */
package com.ellavia.onduty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.onduty.RequestOnDutyVm;

public abstract class FragmentRequestOndutyBinding extends ViewDataBinding {
  public final ConstraintLayout layoutContent;

  public final EllaViaButton submitButton;

  public final RecyclerView recyclerView;

  public final RequestHeaderBinding headerBinding;

  @Bindable
  public RequestOnDutyVm mViewModel;

  /**
   * headerBinding arrives as a whole binding of the included header rather than a single view, so
   * the header's own views are reached through it.
   */
  public FragmentRequestOndutyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContent, RequestHeaderBinding headerBinding,
      AppCompatImageView imageView, RecyclerView recyclerView,
      EllaViaButton submitButton, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }
}
