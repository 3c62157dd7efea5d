/*
 * Declares the abstract binding for the request screen. It holds a bindable RequestVm, two chip
 * layouts, the container named second and the included ess lock binding, and leaves setRequestVm
 * to the concrete class. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding before storing these references.
 */
package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.ViewEssLockBinding;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.request.RequestVm;

public abstract class FragmentRequestBinding extends ViewDataBinding {
  @Bindable
  public RequestVm mRequestVm;

  public final EllaViaChipsLayout firstChipsLayout;

  public final EllaViaChipsLayout secondChipsLayout;

  public final ConstraintLayout second;

  /**
   * Binding of an included layout rather than a plain view.
   */
  public final ViewEssLockBinding essLock;

  public FragmentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkInStatusText, EllaViaChipsLayout firstChipsLayout,
      EllaViaChipsLayout secondChipsLayout, AppCompatTextView checkInStatusDescription,
      ConstraintLayout second, AppCompatTextView checkInStatusText1, ViewEssLockBinding essLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChipsLayout = firstChipsLayout;
    this.secondChipsLayout = secondChipsLayout;
    this.second = second;
    this.essLock = essLock;
  }

  public abstract void setRequestVm(RequestVm requestVm);
}
