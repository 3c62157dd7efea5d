/*
 * Holds typed references to the views of a bottom-sheet layout, plus a bindable PulseVm that
 * drives them, on top of ViewDataBinding's rebinding machinery. The constructor takes seventeen
 * views and keeps eight of them as public final fields: the submit button, the notes container,
 * the remark input, the list, the title and the three rating and confidentiality texts. The
 * subclass refreshes those views from vm whenever vm is set through setVariable.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.dialog.social_pulse.PulseVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class BottomSheetFenreTixDialogBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton btnSubmit;

  @NonNull
  public final ConstraintLayout clNotes;

  @NonNull
  public final EllaViaInputTextField remarkInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvFromRating;

  @NonNull
  public final AppCompatTextView tvConfidentiality;

  @NonNull
  public final AppCompatTextView tvToRating;

  /**
   * vm is a plain public field, so assigning it directly sets no dirty flag and asks for no
   * rebind; only the subclass's setVariable does both.
   */
  @Bindable
  public PulseVm vm;

  /**
   * clList, info, the three image views, remark, scrollView and tvHeader are taken only to fill
   * the parameter list and are not stored.
   */
  public BottomSheetFenreTixDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnSubmit, ConstraintLayout clList,
      ConstraintLayout clNotes, EllaViaInputTextField remarkInput, ConstraintLayout info,
      AppCompatImageView ivBadge, AppCompatImageView ivInfoIcon, AppCompatImageView ivTopIcon,
      AppCompatTextView remark, RecyclerView recyclerView, NestedScrollView scrollView,
      AppCompatTextView tvTitle, AppCompatTextView tvHeader, AppCompatTextView tvFromRating,
      AppCompatTextView tvConfidentiality, AppCompatTextView tvToRating) {
    // _localFieldCount is the number of observed data slots; the subclass passes 4, one for each
    // LiveData it watches on vm.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clNotes = clNotes;
    this.remarkInput = remarkInput;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvFromRating = tvFromRating;
    this.tvConfidentiality = tvConfidentiality;
    this.tvToRating = tvToRating;
  }
}
