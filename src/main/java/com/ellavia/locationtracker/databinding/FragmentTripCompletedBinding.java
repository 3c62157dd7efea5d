/*
 * Abstract binding for the trip-completed layout, with no view-model field. Of the five views
 * passed in, only btnDone is kept, as doneButton.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class FragmentTripCompletedBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton doneButton;

  /**
   * close, hraLayout, selectRequest and tripCompleted are accepted but not stored.
   */
  public FragmentTripCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnDone, AppCompatImageView close,
      ConstraintLayout hraLayout, ConstraintLayout selectRequest, AppCompatTextView tripCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = btnDone;
  }
}
