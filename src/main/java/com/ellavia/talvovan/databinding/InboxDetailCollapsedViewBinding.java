/*
 * Abstract binding base for the collapsed inbox detail layout; it exposes the root collapsedLayout
 * and a bindable DetailVm that the implementation reads when it rebinds.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.ellavia.talvovan.DetailVm;

public abstract class InboxDetailCollapsedViewBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout collapsedLayout;

  @Bindable
  public DetailVm mDetailVm;

  public InboxDetailCollapsedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout collapsedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedLayout = collapsedLayout;
  }
}
