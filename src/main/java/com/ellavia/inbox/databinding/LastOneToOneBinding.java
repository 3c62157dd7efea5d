/*
 * Holds the views that a one-to-one details layout exposes to code: four EllaViaInputTextField2
 * inputs, a VeilRecyclerFrameView, and the bindable OneToOneVm. The concrete subclass passes the
 * views in through the constructor and implements setViewModel; getViewModel returns whatever was
 * last assigned.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.one_to_one.OneToOneVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class LastOneToOneBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 problemsField;

  @NonNull
  public final EllaViaInputTextField2 otherMinutesField;

  @NonNull
  public final VeilRecyclerFrameView veilRecycler;

  @NonNull
  public final EllaViaInputTextField2 planField;

  @NonNull
  public final EllaViaInputTextField2 progressField;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is assigned.
   */
  @Bindable
  public OneToOneVm mViewModel;

  public LastOneToOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 problemsField, EllaViaInputTextField2 otherMinutesField,
      VeilRecyclerFrameView veilRecycler, AppCompatTextView errorMsg,
      EllaViaInputTextField2 planField, EllaViaInputTextField2 progressField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemsField = problemsField;
    this.otherMinutesField = otherMinutesField;
    this.veilRecycler = veilRecycler;
    this.planField = planField;
    this.progressField = progressField;
  }

  /**
   * Abstract, so that assignment goes through the concrete binding, which owns the dirty flags
   * that make the views refresh.
   */
  public abstract void setViewModel(@Nullable OneToOneVm viewModel);

  public OneToOneVm getViewModel() {
    return mViewModel;
  }
}
