/*
 * Keeps typed references to the text views of a trip-detail dialog: start and end date, address
 * and coordinates, and totalKms with its heading. No bindable variable is declared, so these views
 * receive values only through code that writes to them directly. The constructor receives eighteen
 * views. The other headings, the start and end point labels, the box and info containers and the
 * map card are accepted but not stored.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogDetailTripBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endAddress;

  @NonNull
  public final AppCompatTextView endCoordinates;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView startAddress;

  @NonNull
  public final AppCompatTextView startCoordinates;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView totalKms;

  @NonNull
  public final AppCompatTextView totalKmsHeading;

  public DialogDetailTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView endAddress, AppCompatTextView endAddressHeading, ConstraintLayout endBox,
      AppCompatTextView endCoordinates, AppCompatTextView endCoordinatesHeading,
      AppCompatTextView endDate, AppCompatTextView endPoint, MaterialCardView mapLayout,
      AppCompatTextView startAddress, AppCompatTextView startAddressHeading,
      ConstraintLayout startBox, AppCompatTextView startCoordinates,
      AppCompatTextView startCoordinatesHeading, AppCompatTextView startDate,
      AppCompatTextView startPoint, AppCompatTextView totalKms,
      AppCompatTextView totalKmsHeading, ConstraintLayout totalKmsInfo) {
    // Each field is final and assigned once here, so every reference is fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddress = endAddress;
    this.endCoordinates = endCoordinates;
    this.endDate = endDate;
    this.startAddress = startAddress;
    this.startCoordinates = startCoordinates;
    this.startDate = startDate;
    this.totalKms = totalKms;
    this.totalKmsHeading = totalKmsHeading;
  }
}
