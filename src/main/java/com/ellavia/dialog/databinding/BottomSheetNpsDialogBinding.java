/*
 * Holds typed references to the views of a bottom sheet, plus a bindable NpsVm, on top of
 * ViewDataBinding. The constructor receives fourteen views and keeps seven as public final fields:
 * the chips layout, the content container, the close icon, the input field, the cancel and skip
 * buttons and the header text. The card, root and body containers, the footer row and three other
 * text views are accepted only to fill the parameter list.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.dialog.nps.NpsVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class BottomSheetNpsDialogBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaChipsLayout chipsLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final EllaViaInputTextField2 inputField;

  @NonNull
  public final EllaViaButton btnCancel;

  @NonNull
  public final EllaViaButton btnSkip;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * vm is a plain public field, and this class attaches no reaction to assigning it.
   */
  @Bindable
  public NpsVm vm;

  public BottomSheetNpsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaChipsLayout chipsLayout, MaterialCardView cvRoot, ConstraintLayout clContent,
      AppCompatImageView ivClose, EllaViaInputTextField2 inputField, ConstraintLayout clRoot,
      EllaViaButton btnCancel, EllaViaButton btnSkip, LinearLayoutCompat llFooter,
      ConstraintLayout clBody, AppCompatTextView tvSubtitle, AppCompatTextView tvHeader,
      AppCompatTextView tvCommentError, AppCompatTextView tvFooter) {
    // _localFieldCount is the number of observed slots the caller will track; it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsLayout = chipsLayout;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.inputField = inputField;
    this.btnCancel = btnCancel;
    this.btnSkip = btnSkip;
    this.tvHeader = tvHeader;
  }
}
