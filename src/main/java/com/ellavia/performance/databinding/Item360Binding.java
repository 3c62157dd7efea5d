/*
 * Declares the views of one list item bound to a ThreeSixtyRequest, plus the bindable request
 * itself. A subclass fills the view fields through the constructor and implements setRequest,
 * which stores the value that getRequest returns.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.ThreeSixtyRequest;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class Item360Binding extends ViewDataBinding {
  public final EllaViaImageView employeeImage;

  public final AppCompatTextView departmentText;

  public final AppCompatTextView designationText;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  /**
   * Null until setRequest runs; getRequest reads it directly.
   */
  @Bindable
  public ThreeSixtyRequest mRequest;

  /**
   * The subclass passes views in this exact positional order, taken from its bindings array.
   */
  public Item360Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, ConstraintLayout bottomLtLayout, ConstraintLayout rootLayout,
      ConstraintLayout requestedOnLayout, View divider, EllaViaImageView employeeImage,
      ConstraintLayout infoLayout, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = actionButton;
    this.rootLayout = rootLayout;
    this.employeeImage = employeeImage;
    this.departmentText = subtitleText;
    this.designationText = titleText;
  }

  public abstract void setRequest(ThreeSixtyRequest request);
  public ThreeSixtyRequest getRequest() { return mRequest; }
}
