/*
 * Holds the views of the initiative feedback layout whose content gets bound, plus the bindable
 * view model slot. The concrete subclass maps the inflated views and passes them positionally into
 * the constructor here. It also implements setViewModel so that assigning a model marks the
 * binding dirty and schedules a rebind. getViewModel only reads the stored field, so the model and
 * the bound views always come from the same setter.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.performance.InitiativeFeedBackVm;

public abstract class  FragmentInitiativeFeedBackBinding extends ViewDataBinding {
  public final AppCompatTextView tvDueDate;

  public final AppCompatTextView tvSeeMoreMessage;

  public final AppCompatTextView tvSeeMorePerformance;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView tvFeedBackRemarks;

  public final AppCompatTextView tvMoreMessage;

  public final AppCompatTextView tvLinkedKpi;

  public final AppCompatTextView tvPerformanceName;

  public final AppCompatTextView tvInitiativeType;

  /**
   * Written by the subclass's setViewModel. Null is accepted; the subclass then registers no
   * LiveData and binds from an absent request.
   */
  @Bindable
  public InitiativeFeedBackVm mViewModel;

  /**
   * Takes every view of the layout in a fixed positional order, which the subclass's super call
   * must follow exactly. Only the nine bound views are kept; container layouts, dividers, titles
   * and static labels are accepted and dropped. _localFieldCount tells the base binding how many
   * observable fields the subclass tracks.
   */
  public FragmentInitiativeFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDueDate, ConstraintLayout clBottomLt,
      ConstraintLayout clItem, ConstraintLayout clRequestedOn, ConstraintLayout clTopLt,
      View devider, View divider, AppCompatTextView tvSeeMoreMessage,
      AppCompatTextView tvSeeMorePerformance, LinearLayoutCompat llRequested,
      AppCompatRatingBar ratingBar, AppCompatTextView tvCheckIn,
      AppCompatTextView tvFeedBackRemarks, AppCompatTextView tvFeedBack,
      AppCompatTextView tvMoreMessage, AppCompatTextView tvLinkedKpi,
      AppCompatTextView tvPerformanceName, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleInitiative, AppCompatTextView tvType,
      AppCompatTextView tvInitiativeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDueDate = tvDueDate;
    this.tvSeeMoreMessage = tvSeeMoreMessage;
    this.tvSeeMorePerformance = tvSeeMorePerformance;
    this.ratingBar = ratingBar;
    this.tvFeedBackRemarks = tvFeedBackRemarks;
    this.tvMoreMessage = tvMoreMessage;
    this.tvLinkedKpi = tvLinkedKpi;
    this.tvPerformanceName = tvPerformanceName;
    this.tvInitiativeType = tvInitiativeType;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel returns that field
   * and nothing else.
   */
  public abstract void setViewModel(InitiativeFeedBackVm viewModel);
  public InitiativeFeedBackVm getViewModel() { return mViewModel; }
}
