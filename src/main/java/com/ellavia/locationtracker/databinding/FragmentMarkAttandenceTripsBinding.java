/*
 * Abstract binding for the mark-attendance trips screen. It keeps the four views the constructor
 * stores plus a bindable view model slot, and getTripRv exposes the trips list under a second
 * name.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.locationtracker.ui.mark_attandance.TripsMarkAttendanceViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentMarkAttandenceTripsBinding extends ViewDataBinding {
  public final ItemBottomProgressBinding bottomProgress;

  public final EllaViaInputTextField2 inputTextField;

  /**
   * markAttendanceList and tripsList are two separate VeilRecyclerFrameView instances received by
   * position, so swapping those constructor arguments swaps the lists.
   */
  public final VeilRecyclerFrameView markAttendanceList;

  public final VeilRecyclerFrameView tripsList;

  @Bindable
  public TripsMarkAttendanceViewModel mViewModel;

  public FragmentMarkAttandenceTripsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBottomProgressBinding bottomProgress,
      EllaViaInputTextField2 inputTextField, ConstraintLayout markAttendanceRootView,
      VeilRecyclerFrameView markAttendanceList, VeilRecyclerFrameView tripsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.inputTextField = inputTextField;
    this.markAttendanceList = markAttendanceList;
    this.tripsList = tripsList;
  }

  // the trips list (R.id.tripRv) under the name the screen calls it
  public VeilRecyclerFrameView getTripRv() { return tripsList; }
}
