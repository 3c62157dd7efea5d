/*
 * Gives typed handles to a job-detail view: a chips layout, a location text, an image, a container
 * and thirteen label texts. It also holds the TalvoVanDetailVm that a concrete subclass binds
 * against. The subclass passes every view to the constructor by position and implements setVm.
 * This class stores only the handles declared as fields and runs no binding logic itself.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

/**
 * Abstract binding for the job-detail view, bound to a TalvoVanDetailVm. The generated subclass
 * implements setVm and the binding work.
 */
public abstract class ViewJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaChipsLayout chipsLayout;

  @NonNull
  public final AppCompatTextView companyLocationET;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView ivEdit1;

  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  @NonNull
  public final AppCompatTextView labelText4;

  @NonNull
  public final AppCompatTextView labelText5;

  @NonNull
  public final AppCompatTextView labelText6;

  @NonNull
  public final AppCompatTextView labelText7;

  @NonNull
  public final AppCompatTextView labelText8;

  @NonNull
  public final AppCompatTextView labelText9;

  @NonNull
  public final AppCompatTextView labelText10;

  @NonNull
  public final AppCompatTextView labelText11;

  @NonNull
  public final AppCompatTextView labelText12;

  @NonNull
  public final AppCompatTextView labelText13;

  /**
   * Null until setVm is called; the subclass's binding code reads it.
   */
  @Bindable
  public TalvoVanDetailVm mVm;

  /**
   * Parameter order does not follow field order, and many neighbours share the AppCompatTextView
   * or ConstraintLayout type. Callers must match this exact sequence, because a mismatch compiles
   * but wires the wrong view.
   */
  public ViewJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaChipsLayout chipsLayout, AppCompatTextView companyLocationET,
      ConstraintLayout layout, AppCompatTextView labelText1,
      AppCompatImageView ivEdit1, AppCompatTextView labelText2,
      AppCompatTextView labelText3, AppCompatTextView textView,
      ConstraintLayout constraintLayout3, AppCompatTextView labelText4,
      AppCompatTextView textView1, AppCompatTextView labelText5,
      AppCompatTextView labelText6, AppCompatTextView labelText7, AppCompatTextView labelText8,
      AppCompatTextView labelText9, AppCompatTextView labelText10, AppCompatTextView labelText11,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, AppCompatTextView labelText12,
      AppCompatTextView labelText13) {
    // Gives the base class the root view and the number of observable slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsLayout = chipsLayout;
    this.companyLocationET = companyLocationET;
    this.constraintLayout3 = constraintLayout3;
    this.ivEdit1 = ivEdit1;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
  }

  public abstract void setVm(@Nullable TalvoVanDetailVm vm);
}
