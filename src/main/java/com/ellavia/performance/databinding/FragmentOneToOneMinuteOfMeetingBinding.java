/*
 * Holds the views of the one-to-one minutes-of-meeting layout whose content gets bound, plus the
 * bindable view model slot. The concrete subclass maps the inflated views and passes them
 * positionally into the constructor here. It also implements setViewModel to mark the binding
 * dirty and schedule a rebind, while getViewModel returns the stored field.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.performance.MinuteOfMeetVm;

public abstract class  FragmentOneToOneMinuteOfMeetingBinding extends ViewDataBinding {
  public final EllaViaImageView ivEmployeeImage;

  public final AppCompatTextView tvCompany;

  public final AppCompatTextView tvEmployeeName;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvAgenda;

  public final AppCompatTextView tvOtherMinutes;

  public final AppCompatTextView tvPlans;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView tvChallenges;

  /**
   * Written by the subclass's setViewModel. Null is accepted; the subclass then registers no
   * LiveData and binds from an absent detail.
   */
  @Bindable
  public MinuteOfMeetVm mViewModel;

  /**
   * Takes every view of the layout in a fixed positional order, which the subclass's super call
   * must follow exactly. Only the ten bound views are kept; container layouts and static heading
   * labels are accepted and dropped. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public FragmentOneToOneMinuteOfMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApprovedOn, ConstraintLayout clDateTime,
      ConstraintLayout clHeader, ConstraintLayout clRequestedOn, ConstraintLayout info,
      EllaViaImageView ivEmployeeImage, AppCompatTextView tvCompany,
      AppCompatTextView tvEmployeeName, AppCompatTextView tvAgendaView,
      AppCompatTextView tvAnyFeedbackView, AppCompatTextView tvApprovedOnView,
      AppCompatTextView tvDateTime, AppCompatTextView tvChallengesView,
      AppCompatTextView tvFeedbackView, AppCompatTextView tvPlansView,
      AppCompatTextView tvProgressView, AppCompatTextView tvRequestedOnView,
      AppCompatTextView tvDate, AppCompatTextView tvAgenda,
      AppCompatTextView tvOtherMinutes, AppCompatTextView tvPlans, AppCompatTextView tvProgress,
      AppCompatTextView tvChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmployeeImage = ivEmployeeImage;
    this.tvCompany = tvCompany;
    this.tvEmployeeName = tvEmployeeName;
    this.tvDateTime = tvDateTime;
    this.tvDate = tvDate;
    this.tvAgenda = tvAgenda;
    this.tvOtherMinutes = tvOtherMinutes;
    this.tvPlans = tvPlans;
    this.tvProgress = tvProgress;
    this.tvChallenges = tvChallenges;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel returns that field
   * and nothing else.
   */
  public abstract void setViewModel(MinuteOfMeetVm viewModel);
  public MinuteOfMeetVm getViewModel() { return mViewModel; }
}
