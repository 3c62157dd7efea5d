/*
 * Abstract binding for the overtime screen: the constructor receives the layout's views and keeps
 * eight of them in ten final fields, two of the names pointing at views already stored. A concrete
 * subclass implements setVm to bind an OvertimeVm into them.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.inbox.details.overtime.OvertimeVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentOvertimeBinding extends ViewDataBinding {

  public FragmentOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView shiftDateText, MaterialCardView durationLayout,
      VeilRecyclerFrameView veilRecyclerView, AppCompatTextView mAppCompatTextView3,
      AppCompatTextView extraOvertimeHoursText, AppCompatTextView mAppCompatTextView5,
      AppCompatTextView selectedTimeText, AppCompatTextView dateLabel,
      AppCompatTextView mAppCompatTextView8, AppCompatTextView shiftTimeText,
      AppCompatTextView mAppCompatTextView10, AppCompatTextView timeInText,
      AppCompatTextView mAppCompatTextView12, AppCompatTextView timeOutText,
      AppCompatTextView mAppCompatTextView14, AppCompatTextView workingHoursText) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields. Callers
    // must pass views in the parameter order shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.shiftDateText = shiftDateText;
    this.veilRecyclerView = veilRecyclerView;
    this.extraOvertimeHoursText = extraOvertimeHoursText;
    this.selectedTimeText = selectedTimeText;
    // details is the same VeilRecyclerFrameView object as veilRecyclerView, not a second view, so
    // work done through either name lands on one view.
    this.details = veilRecyclerView;
    // Likewise, generatedOvertimeHoursValue is selectedTimeText under another name.
    this.generatedOvertimeHoursValue = selectedTimeText;
    this.shiftTimeText = shiftTimeText;
    this.timeInText = timeInText;
    this.timeOutText = timeOutText;
    this.workingHoursText = workingHoursText;
  }

  public final AppCompatTextView shiftDateText;

  public final VeilRecyclerFrameView veilRecyclerView;

  public final AppCompatTextView extraOvertimeHoursText;

  public final AppCompatTextView selectedTimeText;

  public final AppCompatTextView shiftTimeText;

  public final AppCompatTextView timeInText;

  public final AppCompatTextView timeOutText;

  public final AppCompatTextView workingHoursText;

  // the names the overtime screen reads: its list as details, the selected hours as generatedOvertimeHoursValue
  public final VeilRecyclerFrameView details;

  public final AppCompatTextView generatedOvertimeHoursValue;

  @Bindable
  public OvertimeVm vm;

  /**
   * Abstract, so each concrete subclass decides how a new vm is stored and bound.
   */
  public abstract void setVm(OvertimeVm vm);
}
