/*
 * Declares the view handles and the view-model slot for the face recognition screen binding. A
 * subclass locates the views in the inflated layout, hands them to this constructor, and
 * implements setViewModel to push view-model state into them.
 */
package com.ellavia.facerecognition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.facerecogintion.FaceRecognitionVm;

public abstract class FaceRecognitionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final EllaViaButton doneButton;

  @NonNull
  public final EllaViaButton retryButton;

  @NonNull
  public final RecyclerView facesRecyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final EllaViaButton uploadButton;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Holds the model last given to setViewModel; the subclass reads it at the start of each binding
   * pass, and null is allowed.
   */
  @Bindable
  public FaceRecognitionVm mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed values the subclass tracks;
   * eight of the views passed in are kept as public fields.
   */
  public FaceRecognitionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, EllaViaButton doneButton, EllaViaButton retryButton,
      RecyclerView facesRecyclerView, ConstraintLayout contentLayout, AppCompatTextView heading,
      AppCompatTextView headingDone, AppCompatTextView errorText, EllaViaEmptyView img,
      AppCompatTextView subHeading, EllaViaButton uploadButton, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.doneButton = doneButton;
    this.retryButton = retryButton;
    this.facesRecyclerView = facesRecyclerView;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.uploadButton = uploadButton;
    this.statusText = statusText;
  }

  /**
   * In FaceRecognitionFragmentBindingImpl this stores the model, marks every dependent view for
   * refresh and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FaceRecognitionVm viewModel);
}
