/*
 * Fills one accommodation card from an AccommodationType and its nested data object. Setting the
 * value, directly or through setVariable with the data id, raises a dirty bit and asks for a
 * rebind. executeBindings later reads the data object once and pushes its fields into seven text
 * views and the card background. The setter, invalidateAll, hasPendingBindings and executeBindings
 * share one long of dirty bits, guarded by synchronizing on this instance. The constructor calls
 * invalidateAll so the first pass runs even if no value is ever set.
 */
package com.ellavia.travel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.travel.travelRequest.TravelRequestData;
import com.ellavia.travel.travelRequest.TravelRequestItem;

public class AcomodationItemBindingImpl extends AcomodationItemBinding  {

  /**
   * Gives the views that have ids but no expressions slots 8 to 11 in the array that mapBindings
   * fills, after the eight expression-bound views at 0 to 7; that is why the size passed below is
   * 12 and the constructor reads bindings[8] to bindings[11].
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_edit, 8);
    sViewsWithIds.put(R.id.viewMore, 9);
    sViewsWithIds.put(R.id.ivRemove, 10);
    sViewsWithIds.put(R.id.line, 11);
  }
  // views
  public final MaterialCardView mboundView0;
  public final AppCompatTextView mboundView1;
  public final AppCompatTextView mboundView2;
  public final AppCompatTextView mboundView3;
  public final AppCompatTextView mboundView4;
  public final AppCompatTextView mboundView5;
  public final AppCompatTextView mboundView6;
  public final AppCompatTextView mboundView7;

  public AcomodationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the views by slot; the private
    // constructor casts each slot to a fixed view type, so a layout whose slots hold other types
    // fails with a ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private AcomodationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots: this layout registers no LiveData or observable fields, which is why
    // onFieldChange returns false for every call.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value is replaced by only the
    // full-rebind bit and the first pass fills every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind and 0x1, raised by setAccommodationType, means the bound value
      // changed; executeBindings treats both alike through its 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until executeBindings takes and clears the
      // bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted, and its value must be an AccommodationType or null or the cast
    // throws; any other id returns false so the caller can tell this layout does not declare it.
    if (com.ellavia.domain.BR.data == variableId) {
      setAccommodationType((com.ellavia.travel.travelRequest.TravelRequestItem.AccommodationType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAccommodationType(TravelRequestItem.AccommodationType AccommodationType) {
    // Written before the locked bit update, so executeBindings, which reads the field after taking
    // the same lock, sees this value once it sees bit 0x1.
    this.mAccommodationType = AccommodationType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the data property changed, then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(com.ellavia.domain.BR.data);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change made while the views are being updated
    // raises a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // accommodationType.data.hasError
    boolean accommodationTypeDataHasError = false;
    // accommodationType
    TravelRequestItem.AccommodationType accommodationType = mAccommodationType;
    // accommodationType.data
    TravelRequestData accommodationTypeData = null;
    // accommodationType.data.getDuration()
    java.lang.String accommodationTypeDataDuration = null;
    // accommodationType.data.remarks
    java.lang.String accommodationTypeDataRemarks = null;
    // accommodationType.data.category
    java.lang.String accommodationTypeDataCategory = null;
    // accommodationType.data.accommodationTypeId
    java.lang.Integer accommodationTypeDataAccommodationTypeId = null;
    // accommodationType.data.accommodationType
    java.lang.String accommodationTypeDataAccommodationType = null;
    // accommodationType.data.fromDate + " " + accommodationType.data.toDate
    java.lang.String accommodationTypeDataFromDateToDate = null;
    // accommodationType.data.city
    java.lang.String accommodationTypeDataCity = null;
    // accommodationType.data.hasError ? @drawable/bg_fill_error : @drawable/bg_fill_shape_white
    Drawable modelBgFillErrorBgFillShapeWhite = null;

    // When accommodationType or its data is null, the locals keep their defaults: every text view
    // receives null, hasError stays false, and the card gets the white background.
    if ((dirtyFlags & 0x3L) != 0) {

        // read accommodationType.data
        if (accommodationType != null) {
            accommodationTypeData = accommodationType.getData();
        }

        if (accommodationTypeData != null) {
            // read accommodationType.data.getDuration()
            accommodationTypeDataDuration = accommodationTypeData.getDuration();
            // read accommodationType.data.remarks
            accommodationTypeDataRemarks = accommodationTypeData.getRemarks();
            // read accommodationType.data.travelAccommodation (the category's name)
            accommodationTypeDataCategory = accommodationTypeData.getTravelAccommodation();
            // read accommodationType.data.accommodationTypeId
            accommodationTypeDataAccommodationTypeId = accommodationTypeData.getAccommodationTypeId();
            // read accommodationType.data.accommodationType
            accommodationTypeDataAccommodationType = accommodationTypeData.getAccommodationType();
            // read accommodationType.data.fromDate + " " + accommodationType.data.toDate
            accommodationTypeDataFromDateToDate = accommodationTypeData.getFromDate() + " " + accommodationTypeData.getToDate();
            // read accommodationType.data.hasError
            accommodationTypeDataHasError = accommodationTypeData.getHasError();
            // read accommodationType.data.city
            accommodationTypeDataCity = accommodationTypeData.getCity();
        }

        if((dirtyFlags & 0x3L) != 0) {
            if(accommodationTypeDataHasError) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read accommodationType.data.hasError ? @drawable/bg_fill_error : @drawable/bg_fill_shape_white
        modelBgFillErrorBgFillShapeWhite = ((accommodationTypeDataHasError) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_fill_error)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_fill_shape_white)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelBgFillErrorBgFillShapeWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accommodationTypeDataAccommodationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accommodationTypeDataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accommodationTypeDataFromDateToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accommodationTypeDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accommodationTypeDataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, accommodationTypeDataRemarks);
            // mboundView7 follows the error state: setVisible receives hasError, and its text
            // comes from the integer accommodationTypeId through setTextFromInteger rather than
            // from a string getter.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(mboundView7, accommodationTypeDataHasError);
            com.ellavia.travel.travelRequest.TravelBindingAdapterKt.setTextFromInteger(mboundView7, accommodationTypeDataAccommodationTypeId);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
