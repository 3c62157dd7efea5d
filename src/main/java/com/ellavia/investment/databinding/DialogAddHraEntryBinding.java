package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.AddHRAEntryViewModel;

/**
 * Abstract holder of the add-HRA-entry dialog's views and its bound AddHRAEntryViewModel. Being
 * abstract, it needs a subclass to bind values.
 */
public abstract class DialogAddHraEntryBinding extends ViewDataBinding {
  @Bindable
  public AddHRAEntryViewModel mVm;

  public final AppCompatTextView amountError;

  public final EllaViaInputTextField2 form1;

  public final ConstraintLayout contentLayout;

  public final EllaViaInputTextField2 form2;

  public final EllaViaInputTextField2 formPrefix0;

  public final AppCompatTextView billProofText;

  public final AppCompatTextView firstValue;

  public final AppCompatTextView firstValueText;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout entryLayout;

  public final AppCompatTextView noteText;

  public final AppCompatTextView secondValueText;

  public final AppCompatTextView typeHint;

  public final AppCompatTextView txtTitle;

  public final EllaViaButton btnSubmit;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView detailText;

  public final AppCompatTextView infoText;

  public final AppCompatImageView iconImage;

  public final EllaViaInputTextField2 formPrefix1;

  public final EllaViaInputTextField2 prefixTitle;

  public final EllaViaInputTextField2 prefixTitle1;

  public final EllaViaInputTextField2 valueInput;

  public final AppCompatTextView labelText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView summaryText;

  public final ConstraintLayout bottomLayout;

  public final AppCompatImageView actionImage;

  /**
   * Arguments are matched by position, and their order differs from the field order, so callers
   * must follow this signature exactly. secondValue, minMaxView, captionText, textView2,
   * textView7, innerLayout and topView are accepted but not stored, so no field gives access to
   * them.
   */
  public DialogAddHraEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountError, EllaViaInputTextField2 form1, ConstraintLayout contentLayout,
      EllaViaInputTextField2 form2, EllaViaInputTextField2 formPrefix0, AppCompatTextView billProofText,
      AppCompatTextView firstValue, AppCompatTextView firstValueText, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ConstraintLayout detailLayout, ConstraintLayout entryLayout,
      AppCompatTextView noteText, AppCompatTextView secondValue, AppCompatTextView secondValueText,
      AppCompatTextView typeHint, AppCompatTextView txtTitle, View minMaxView, EllaViaButton btnSubmit,
      ConstraintLayout footerLayout, AppCompatTextView detailText, AppCompatTextView infoText,
      AppCompatImageView iconImage, EllaViaInputTextField2 formPrefix1, EllaViaInputTextField2 prefixTitle,
      AppCompatTextView captionText, EllaViaInputTextField2 prefixTitle1, EllaViaInputTextField2 valueInput,
      View textView2, AppCompatTextView labelText, View textView7, ConstraintLayout innerLayout,
      AppCompatTextView messageText, AppCompatTextView summaryText, ConstraintLayout bottomLayout,
      AppCompatImageView actionImage, View topView) {
    // _localFieldCount tells the base class how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountError = amountError;
    this.form1 = form1;
    this.contentLayout = contentLayout;
    this.form2 = form2;
    this.formPrefix0 = formPrefix0;
    this.billProofText = billProofText;
    this.firstValue = firstValue;
    this.firstValueText = firstValueText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.detailLayout = detailLayout;
    this.entryLayout = entryLayout;
    this.noteText = noteText;
    this.secondValueText = secondValueText;
    this.typeHint = typeHint;
    this.txtTitle = txtTitle;
    this.btnSubmit = btnSubmit;
    this.footerLayout = footerLayout;
    this.detailText = detailText;
    this.infoText = infoText;
    this.iconImage = iconImage;
    this.formPrefix1 = formPrefix1;
    this.prefixTitle = prefixTitle;
    this.prefixTitle1 = prefixTitle1;
    this.valueInput = valueInput;
    this.labelText = labelText;
    this.messageText = messageText;
    this.summaryText = summaryText;
    this.bottomLayout = bottomLayout;
    this.actionImage = actionImage;
  }
}
