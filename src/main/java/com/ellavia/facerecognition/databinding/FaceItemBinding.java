/*
 * Keeps a face tile's views as final fields, so code holding the binding reaches them without
 * looking them up. mFaceItem is the bindable variable and is set through the abstract setFaceItem.
 */
package com.ellavia.facerecognition.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.facerecognition.FaceItem;

/**
 * Holds the view references of one face tile (face_item). The subclass resolves the views and
 * binds the item.
 */
public abstract class FaceItemBinding extends ViewDataBinding {
  public final ConstraintLayout clDay;

  public final ConstraintLayout clDetails;

  public final ConstraintLayout clMain;

  public final AppCompatImageView photoImage;

  public final AppCompatImageView addPhotoIcon;

  public final AppCompatTextView retry;

  public final AppCompatTextView addPhotoText;

  public final AppCompatTextView errorText;

  public final AppCompatTextView statusText;

  @Bindable
  public FaceItem mFaceItem;

  /**
   * The view parameters arrive in a fixed order, and each is stored in the field of the same name.
   * Several of them share a type, so swapping two of them still compiles but points the fields at
   * the wrong views.
   */
  public FaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDay, ConstraintLayout clDetails, ConstraintLayout clMain,
      AppCompatImageView photoImage, AppCompatImageView addPhotoIcon, AppCompatTextView retry,
      AppCompatTextView addPhotoText, AppCompatTextView errorText, AppCompatTextView statusText) {
    // The parent constructor has to run first. It takes the binding component, the root view and
    // the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDay = clDay;
    this.clDetails = clDetails;
    this.clMain = clMain;
    this.photoImage = photoImage;
    this.addPhotoIcon = addPhotoIcon;
    this.retry = retry;
    this.addPhotoText = addPhotoText;
    this.errorText = errorText;
    this.statusText = statusText;
  }

  public abstract void setFaceItem(FaceItem faceItem);
}
