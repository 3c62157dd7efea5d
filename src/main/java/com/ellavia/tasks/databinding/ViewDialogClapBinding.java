/*
 * Declares the views and the bound CheersListVm for the cheers dialog layout. A veiled recycler, a
 * tab strip and a container are held as final fields, and a subclass takes the view model through
 * setVm.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.tasks.action.CheersListVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialogClapBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView cheersRecycler;

  public final ConstraintLayout container;

  public final TabLayout tabLayout;

  /**
   * The subclass reads this at each rebind; setVm assigns it and schedules the rebind.
   */
  @Bindable
  public CheersListVm mVm;

  public ViewDialogClapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView cheersRecycler, TabLayout tabLayout, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheersRecycler = cheersRecycler;
    this.tabLayout = tabLayout;
    this.container = container;
  }

  public abstract void setVm(CheersListVm vm);
}
