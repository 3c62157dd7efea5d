/*
 * Abstract binding base for an exemption dialog. It holds final references to six of its layout's
 * views and a bindable ExemptionDDBVm field. A concrete subclass must supply the views and
 * implement the binding logic.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.investment.propose.ExemptionDDBVm;

public abstract class Dialog80ddbExcemptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final EllaViaButton doneBtn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout exemptionLayout;

  @NonNull
  public final ConstraintLayout exemptionMultiLayout;

  @Bindable
  public ExemptionDDBVm mViewModel;

  /**
   * Passes the local field count, which sizes the base class's observer slots, to ViewDataBinding,
   * then keeps the given views as final fields.
   */
  public Dialog80ddbExcemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressText, View addressView, EllaViaButton doneBtn,
      AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout exemptionLayout,
      ConstraintLayout exemptionMultiLayout, AppCompatTextView textView7, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.doneBtn = doneBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.exemptionLayout = exemptionLayout;
    this.exemptionMultiLayout = exemptionMultiLayout;
  }
}
