/*
 * Base type for the attachment upload box's binding. It holds the box's icon, label, container and
 * add-attachment text, plus the TravelRequestVm. The subclass reads the selected attachment from
 * that view model to choose the label text and the icon.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.travel.travelRequest.TravelRequestVm;

public abstract class AttachemtUploadBoxBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  @Bindable
  public TravelRequestVm mViewModel;

  public final ConstraintLayout container;

  public final AppCompatTextView addAttachmentText;

  public AttachemtUploadBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label, ConstraintLayout container,
      AppCompatTextView addAttachmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.container = container;
    this.addAttachmentText = addAttachmentText;
  }

  /**
   * Implementations raise the view model's dirty bit and schedule a rebind; writing the public
   * field alone triggers neither.
   */
  public abstract void setViewModel(TravelRequestVm viewModel);

  public TravelRequestVm getViewModel() {
      return mViewModel;
  }
}
