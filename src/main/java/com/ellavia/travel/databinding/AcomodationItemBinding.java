/*
 * Base type for one accommodation row's binding. It keeps the edit, remove and view-more views for
 * callers to wire up. It also holds the AccommodationType that the implementing subclass turns
 * into text, background and error-state updates whenever a new value is set.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.travel.travelRequest.TravelRequestItem;

public abstract class AcomodationItemBinding extends ViewDataBinding {

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivRemove;

  public final AppCompatTextView viewMore;

  @Bindable
  public TravelRequestItem.AccommodationType mAccommodationType;

  public AcomodationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEdit, AppCompatImageView ivRemove, View line,
      AppCompatTextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.viewMore = viewMore;
  }

  /**
   * Implementations store the value, raise a dirty bit and schedule a rebind; assigning the public
   * field directly raises no bit, so the views keep their old content.
   */
  public abstract void setAccommodationType(TravelRequestItem.AccommodationType accommodationType);

  public TravelRequestItem.AccommodationType getAccommodationType() {
      return mAccommodationType;
  }
}
