package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.inbox.details.overtime.OvertimeVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Base binding for the overtime layout. The views arrive in slot order. Only the ones with fields
 * here stay reachable, and the other text views and durationLayout are dropped after construction.
 */
public abstract class FragmentOvertimeBinding extends ViewDataBinding {

  public FragmentOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, MaterialCardView durationLayout,
      VeilRecyclerFrameView listView, AppCompatTextView mAppCompatTextView3,
      AppCompatTextView statusView, AppCompatTextView mAppCompatTextView5,
      AppCompatTextView dateView, AppCompatTextView dateLabel,
      AppCompatTextView mAppCompatTextView8, AppCompatTextView durationView,
      AppCompatTextView mAppCompatTextView10, AppCompatTextView hoursView,
      AppCompatTextView mAppCompatTextView12, AppCompatTextView reasonView,
      AppCompatTextView mAppCompatTextView14, AppCompatTextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.listView = listView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.durationView = durationView;
    this.hoursView = hoursView;
    this.reasonView = reasonView;
    this.totalView = totalView;
  }

  public final AppCompatTextView nameView;

  public final VeilRecyclerFrameView listView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView durationView;

  public final AppCompatTextView hoursView;

  public final AppCompatTextView reasonView;

  public final AppCompatTextView totalView;

  @Bindable
  public OvertimeVm vm;

  /**
   * Implementations store the vm and schedule a rebind.
   */
  public abstract void setVm(OvertimeVm vm);
}
