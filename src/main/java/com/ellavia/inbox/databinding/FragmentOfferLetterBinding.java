/*
 * Declares the abstract binding that exposes an offer-letter layout's views as public final
 * fields, together with a bindable OfferLetterVm that a concrete subclass must accept through
 * setVm. The constructor receives the layout's views positionally, keeps a subset of them, and
 * stores some of them under two field names.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.inbox.details.offerletter.OfferLetterVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentOfferLetterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView departmentText;

  @NonNull
  public final AppCompatTextView designationText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView remarksText;

  @NonNull
  public final AppCompatTextView salaryText;

  @NonNull
  public final AppCompatTextView signatureText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final VeilRecyclerFrameView veilRecyclerView;

  // the screen's names: the veiled details, the candidate's name and the offer letter's row
  @NonNull
  public final VeilRecyclerFrameView details;

  @NonNull
  public final AppCompatTextView cdNameValue;

  @NonNull
  public final ConstraintLayout tvViewTemplate;

  /**
   * Null until a subclass's setVm assigns it, and getVm returns whatever is currently stored.
   */
  @Bindable
  public OfferLetterVm mVm;

  @Nullable
  public OfferLetterVm getVm() {
    return mVm;
  }

  /**
   * Views arrive in the layout's fixed argument order, so a caller must match it exactly. Only the
   * parameters assigned below are kept.
   */
  public FragmentOfferLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actImage, AppCompatTextView companyNameText,
      ConstraintLayout constraintLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView endText, ConstraintLayout endpoint,
      AppCompatTextView idText, ConstraintLayout layoutBottom, ConstraintLayout layoutDetails,
      AppCompatTextView locationText, VeilRecyclerFrameView veilRecyclerView,
      AppCompatTextView bodyText, AppCompatTextView dateText, AppCompatTextView nameText,
      ConstraintLayout shift, ConstraintLayout timeIn, AppCompatTextView signatureText,
      MaterialCardView statusCard, AppCompatTextView statusText, AppCompatTextView textView11,
      LinearLayoutCompat viewBottom, View viewDivider, View viewEndpoint, AppCompatTextView footerText,
      AppCompatTextView noteText, AppCompatTextView salaryText, ConstraintLayout bottomLayout,
      LinearLayoutCompat container, AppCompatTextView titleSubText, LinearLayoutCompat viewBottom1,
      AppCompatTextView actIn, AppCompatTextView date, AppCompatTextView total,
      AppCompatTextView workTime, AppCompatTextView designationText1, AppCompatTextView departmentText1,
      AppCompatTextView remarksText) {
    // _localFieldCount sets how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.dateText = dateText;
    // departmentText and designationText take the parameters whose names end in 1, not any
    // similarly named argument.
    this.departmentText = departmentText1;
    this.designationText = designationText1;
    this.footerText = footerText;
    this.nameText = nameText;
    this.remarksText = remarksText;
    this.salaryText = salaryText;
    this.signatureText = signatureText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.veilRecyclerView = veilRecyclerView;
    // details is the same object as veilRecyclerView, cdNameValue the same as subtitleText, and
    // tvViewTemplate is bottomLayout. Changing one name's view changes the other's.
    this.details = veilRecyclerView;
    this.cdNameValue = subtitleText;
    this.tvViewTemplate = bottomLayout;
  }

  public abstract void setVm(@Nullable OfferLetterVm vm);
}
