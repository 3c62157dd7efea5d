/*
 * Declares the views a one-to-one form exposes (four input fields, a veil recycler and a header
 * text) plus the bindable OneToOneVm. Two getters return the header text and the veil recycler
 * under other names. The concrete subclass supplies the views through the constructor and
 * implements setViewModel.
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

public abstract class OneToOneBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 challengesField;

  @NonNull
  public final EllaViaInputTextField2 feedbackField;

  @NonNull
  public final VeilRecyclerFrameView loading;

  @NonNull
  public final EllaViaInputTextField2 planField;

  @NonNull
  public final EllaViaInputTextField2 progressField;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Holds whatever setViewModel last assigned; getViewModel returns it, and it is null before the
   * first assignment.
   */
  @Bindable
  public OneToOneVm mViewModel;

  /**
   * Eight views are passed in, but only six are kept in fields; labelText and detailText are
   * accepted and not stored.
   */
  public OneToOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 challengesField, EllaViaInputTextField2 feedbackField,
      VeilRecyclerFrameView loading, AppCompatTextView labelText,
      AppCompatTextView detailText, EllaViaInputTextField2 planField,
      EllaViaInputTextField2 progressField, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesField = challengesField;
    this.feedbackField = feedbackField;
    this.loading = loading;
    this.planField = planField;
    this.progressField = progressField;
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable OneToOneVm viewModel);

  // under the name the screen reads: the link to the last meeting's minutes
  public AppCompatTextView getViewShowOneToOne() {
    return headerText;
  }

  /**
   * Returns the stored field directly, with no null check, so callers can see null before a view
   * model is set.
   */
  public OneToOneVm getViewModel() {
    return mViewModel;
  }

  // under the name the screen reads: the details' shimmer list
  public VeilRecyclerFrameView getDetails() {
    return loading;
  }
}
