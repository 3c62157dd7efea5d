/*
 * Declares the view handles and view-model slot for a variant of the face recognition screen.
 * FaceRecognitionFragmentnewBindingImpl locates the views and assigns mViewModel through
 * setVariable, since this type declares no setViewModel.
 */
package com.ellavia.facerecognition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.facerecogintion.FaceRecognitionVm;

public abstract class FaceRecognitionFragmentnewBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton primaryButton;

  @NonNull
  public final RecyclerView facesRecyclerView;

  @NonNull
  public final EllaViaButton retryButton;

  /**
   * Assigned by the subclass's setVariable and read at the start of each binding pass; null is
   * allowed.
   */
  @Bindable
  public FaceRecognitionVm mViewModel;

  /**
   * Only the primary button, face list and retry button are kept as fields; _localFieldCount goes
   * to ViewDataBinding as the number of observed values.
   */
  public FaceRecognitionFragmentnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, EllaViaButton primaryButton, RecyclerView facesRecyclerView,
      ConstraintLayout header, AppCompatTextView heading, AppCompatTextView headingDone,
      EllaViaEmptyView img, AppCompatTextView subHeading, EllaViaButton retryButton,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.facesRecyclerView = facesRecyclerView;
    this.retryButton = retryButton;
  }
}
