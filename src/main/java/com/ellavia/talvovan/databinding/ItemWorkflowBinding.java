/*
 * Declares the binding for a workflow timeline row: the left and bottom line views, the title,
 * subtitle, description, name, date and time texts, an image view, and the bound WorkFlowItem.
 * setWorkFlowItem is left abstract for a subclass to store the item and bind it to these views.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.WorkFlowItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemWorkflowBinding extends ViewDataBinding {
  public final View leftLineView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView timeView;

  public final EllaViaImageView imageView;

  public final AppCompatTextView nameView;

  public final View bottomLineView;

  public final AppCompatTextView descriptionView;

  /**
   * A subclass's executeBindings would read this; setting it through setWorkFlowItem is what lets
   * a subclass mark the binding dirty.
   */
  @Bindable
  public WorkFlowItem mWorkFlowItem;

  /**
   * The rootLayout and contentLayout arguments are part of the parameter order but get no fields
   * here, so only the other nine views are reachable from this class.
   */
  public ItemWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftLineView, AppCompatTextView titleView, AppCompatTextView dateView,
      AppCompatTextView subtitleView, ConstraintLayout rootLayout, AppCompatTextView timeView,
      ConstraintLayout contentLayout, EllaViaImageView imageView, AppCompatTextView nameView,
      View bottomLineView, AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLineView = leftLineView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.bottomLineView = bottomLineView;
    this.descriptionView = descriptionView;
  }

  public abstract void setWorkFlowItem(WorkFlowItem workFlowItem);
}
