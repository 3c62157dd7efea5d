/*
 * Declares the typed view handles for the location-approval screen, a veiled recycler frame, a
 * radio group, a remarks input and a set of text views, together with the bound
 * InboxLocationApprovalVm. A subclass fills the final fields once through the constructor and
 * implements setVm; screen code reads the view fields directly and the model through getVm.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm;

public abstract class FragmentLocationApprovalBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.skydoves.androidveil.VeilRecyclerFrameView recyclerFrame;

  @NonNull
  public final com.ellavia.essentials.widget.EllaViaRadioGroup radioGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 remarksField;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reasonText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  /**
   * Current view model. It is null until setVm is called.
   */
  // the screen's name for the veiled details
  public final com.skydoves.androidveil.VeilRecyclerFrameView details;

  /**
   * Public and not final, so callers can read it directly as well as through getVm.
   */
  @Bindable
  public InboxLocationApprovalVm vm;

  /**
   * Returns the vm field directly, with no copy; the result is null whenever the field is.
   */
  @Nullable
  public InboxLocationApprovalVm getVm() {
    return vm;
  }

  /**
   * Stores the passed views into the matching final fields; _localFieldCount goes to
   * ViewDataBinding unchanged as the number of observable slots it tracks.
   */
  public FragmentLocationApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull com.google.android.material.card.MaterialCardView cardView1,
      @NonNull com.google.android.material.card.MaterialCardView cardView2,
      @NonNull androidx.appcompat.widget.AppCompatTextView dateHeader,
      @NonNull com.skydoves.androidveil.VeilRecyclerFrameView recyclerFrame,
      @NonNull com.ellavia.essentials.widget.EllaViaRadioGroup radioGroup,
      @NonNull androidx.appcompat.widget.AppCompatTextView summaryHeader,
      @NonNull androidx.appcompat.widget.AppCompatTextView titleText,
      @NonNull androidx.appcompat.widget.AppCompatTextView amountText,
      @NonNull androidx.appcompat.widget.AppCompatTextView hintText,
      @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText,
      @NonNull com.ellavia.essentials.widget.EllaViaInputTextField2 remarksField,
      @NonNull androidx.appcompat.widget.AppCompatTextView noteText,
      @NonNull androidx.appcompat.widget.AppCompatTextView labelText,
      @NonNull androidx.appcompat.widget.AppCompatTextView footerLabel,
      @NonNull androidx.appcompat.widget.AppCompatTextView statusText,
      @NonNull androidx.appcompat.widget.AppCompatTextView dateText,
      @NonNull androidx.appcompat.widget.AppCompatTextView reasonText,
      @NonNull androidx.appcompat.widget.AppCompatTextView detailText,
      @NonNull androidx.appcompat.widget.AppCompatTextView footerText) {
    // The parent receives the binding component and root before any field here is set, so all view
    // fields are still null during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFrame = recyclerFrame;
    // details and recyclerFrame refer to the same view object, so anything done through one is
    // seen through the other.
    this.details = recyclerFrame;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.remarksField = remarksField;
    this.labelText = labelText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.reasonText = reasonText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setVm(@Nullable InboxLocationApprovalVm vm);
}
