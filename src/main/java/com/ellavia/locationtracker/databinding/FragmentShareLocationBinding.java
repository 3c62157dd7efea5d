/*
 * Abstract binding for the share-location layout. It holds the views the implementation binds (the
 * input field, root layout, note text and share button) and the ShareLocationViewModel assigned
 * through setViewModel.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.locationtracker.ui.detail.ShareLocationViewModel;

public abstract class FragmentShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 inputField;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final EllaViaButton shareButton;

  /**
   * Read on each rebind and by the input listener that writes typed text back.
   */
  @Bindable
  public ShareLocationViewModel mViewModel;

  /**
   * Only four of the eight views passed in are stored, and shareMyLocation is kept under the name
   * shareButton.
   */
  public FragmentShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 inputField, ConstraintLayout headerData, AppCompatImageView ivIcon,
      ConstraintLayout layout, AppCompatTextView noteText, ConstraintLayout noteLay,
      AppCompatTextView shareLiveLocation, EllaViaButton shareMyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.layout = layout;
    this.noteText = noteText;
    this.shareButton = shareMyLocation;
  }

  public abstract void setViewModel(@Nullable ShareLocationViewModel viewModel);
}
