/*
 * Abstract base for the location detail screen binding: it holds typed references to views of the
 * layout and exposes several of them through two sets of getters.
 * FragmentLocationDetailBindingImpl passes views from its bindings array into the constructor in a
 * fixed positional order. The fields are final, so the references never change after construction.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class FragmentLocationDetailBinding extends ViewDataBinding {
  public final AppCompatTextView address;

  public final AppCompatImageView backIcon;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView endCoordinatesValue;

  public final AppCompatTextView expenseQuestion;

  public final LinearLayoutCompat distanceLayout;

  public final LinearLayoutCompat endCoordinatesLayout;

  public final LinearLayoutCompat endTimeLayout;

  public final LinearLayoutCompat timeTakenLayout;

  public final MaterialCardView mapLayout;

  public final RadioButton no;

  public final RadioGroup radioGroupLD;

  public final View saperator;

  public final AppCompatImageView shareButton;

  public final AppCompatTextView startTrip;

  public final AppCompatTextView startingCoordinatesValue;

  public final AppCompatTextView titleView;

  public final ConstraintLayout tripSummaryLayout;

  public final AppCompatTextView distanceLabel;

  public final AppCompatTextView endTimeLabel;

  public final AppCompatTextView startTimeLabel;

  public final AppCompatTextView statusLabelView;

  public final AppCompatTextView timeTakenLabelView;

  /**
   * The parameter order is positional and must match the casts in
   * FragmentLocationDetailBindingImpl, which supplies bindings[1] through bindings[38]; for
   * example, address is bindings[35] and yes is bindings[29]. Reordering parameters here without
   * changing the casts there hands views to the wrong parameters or fails with a
   * ClassCastException.
   */
  public FragmentLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatImageView backIcon, ConstraintLayout bottomLayout,
      EllaViaButton btnSubmitReceipt, MaterialCardView completeBottom, AppCompatTextView distance,
      AppCompatTextView endCoordinates, AppCompatTextView endCoordinatesValue,
      AppCompatTextView endTime, AppCompatTextView expenseQuestion, AppCompatTextView liveNow,
      LinearLayoutCompat distanceLayout, LinearLayoutCompat endCoordinatesLayout,
      LinearLayoutCompat endTimeLayout, LinearLayoutCompat startCoordinatesLayout,
      LinearLayoutCompat startTimeLayout, LinearLayoutCompat timeTakenLayout,
      MaterialCardView mapLayout, RadioButton no, RadioGroup radioGroupLD, View saperator,
      AppCompatImageView shareButton, AppCompatTextView startLocation, AppCompatTextView startTime,
      AppCompatTextView startTrip, AppCompatTextView startingCoordinates,
      AppCompatTextView startingCoordinatesValue, AppCompatTextView timeTaken,
      AppCompatTextView titleView, ConstraintLayout tripSummaryLayout,
      AppCompatTextView tvDistance, AppCompatTextView tvEndTime, AppCompatTextView tvPurpose,
      AppCompatTextView tvStartTime, AppCompatTextView tvStatus, AppCompatTextView tvTimeTaken,
      AppCompatTextView visitPurpose, RadioButton yes) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding,
    // and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.endCoordinatesValue = endCoordinatesValue;
    this.expenseQuestion = expenseQuestion;
    this.distanceLayout = distanceLayout;
    this.endCoordinatesLayout = endCoordinatesLayout;
    this.endTimeLayout = endTimeLayout;
    this.timeTakenLayout = timeTakenLayout;
    this.mapLayout = mapLayout;
    this.no = no;
    this.radioGroupLD = radioGroupLD;
    this.saperator = saperator;
    this.shareButton = shareButton;
    this.startTrip = startTrip;
    this.startingCoordinatesValue = startingCoordinatesValue;
    // titleView receives the view with id com.ellavia.domain.R.id.title, slot 2 in the subclass.
    this.titleView = titleView;
    this.tripSummaryLayout = tripSummaryLayout;
    // The tv* parameters are stored under label names. For example, distanceLabel holds
    // R.id.tvDistance (slot 25), not the distance view (slot 24).
    this.distanceLabel = tvDistance;
    this.endTimeLabel = tvEndTime;
    this.startTimeLabel = tvStartTime;
    this.statusLabelView = tvStatus;
    this.timeTakenLabelView = tvTimeTaken;
  }
  // the views under the names the trip detail calls them
  public AppCompatTextView getTitle() { return titleView; }
  /**
   * getTripStatus and getStatusLabel further down both return the same view, R.id.tvStatus (slot
   * 7).
   */
  public AppCompatTextView getTripStatus() { return statusLabelView; }
  public AppCompatTextView getTimeTakenLabel() { return timeTakenLabelView; }
  /**
   * Returns R.id.tvStartTime (slot 10), not the startTime view at slot 9.
   */
  public AppCompatTextView getStartTimeValue() { return startTimeLabel; }
  public ConstraintLayout getTripSummaryData() { return tripSummaryLayout; }
  /**
   * Returns R.id.no, slot 30 in the subclass's bindings array.
   */
  public RadioButton getNoButton() { return no; }
  // and under the names the detail's observer calls them
  public AppCompatTextView getStatusLabel() { return statusLabelView; }
  /**
   * Returns the value view R.id.startingCoordinatesValue (slot 16), not the startingCoordinates
   * view at slot 15.
   */
  public AppCompatTextView getStartingCoordinates() { return startingCoordinatesValue; }
  public AppCompatTextView getAddressView() { return address; }
  /**
   * This getter and the three below return LinearLayoutCompat containers rather than text views:
   * llEndCoordinates is slot 17, llTimeTaken slot 20, llEndTime slot 11 and llDistance slot 23.
   */
  public LinearLayoutCompat getLlEndCoordinates() { return endCoordinatesLayout; }
  public LinearLayoutCompat getLlTimeTaken() { return timeTakenLayout; }
  public LinearLayoutCompat getLlEndTime() { return endTimeLayout; }
  public LinearLayoutCompat getLlDistance() { return distanceLayout; }
}
