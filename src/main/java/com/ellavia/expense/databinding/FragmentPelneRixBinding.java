/*
 * Abstract binding for the receipt parser layout. It holds the loading progress indicator, the
 * content layout and the bound view model. setVm is left to the subclass, which marks the view
 * model dirty and schedules a rebind.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ellavia.expense.expense.receipt_parser.PelneRixVm;

/**
 * Binding for the receipt parser screen. It exposes the progress indicator and the content layout,
 * and holds the bound PelneRixVm.
 */
public abstract class FragmentPelneRixBinding extends ViewDataBinding {
  public final LinearProgressIndicator progressIndicator;

  public final ConstraintLayout contentLayout;

  /**
   * Public so the subclass's executeBindings can read it, and returned unchanged by getVm;
   * assigning it directly skips the dirty flag and rebind request that setVm adds.
   */
  @Bindable
  public PelneRixVm mVm;

  /**
   * The image view argument is not stored, so this binding has no field for the layout's image.
   */
  public FragmentPelneRixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, LinearProgressIndicator progressIndicator,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.contentLayout = contentLayout;
  }

  public abstract void setVm(PelneRixVm vm);

  public PelneRixVm getVm() {
      return mVm;
  }
}
