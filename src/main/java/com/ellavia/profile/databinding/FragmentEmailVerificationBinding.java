/*
 * Holds the views of the e-mail OTP verification screen that callers use, plus the bound
 * VerificationEmailVm, on top of ViewDataBinding. The constructor receives eighteen views, keeps
 * nine in public final fields and passes the binding component, root view and observed-field count
 * straight to ViewDataBinding. FragmentEmailVerificationBindingImpl supplies the views and does
 * the binding work.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.verificationEmain.VerificationEmailVm;

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {

   public final EllaViaButton btnCancel;
   public final EllaViaButton btnVerify;
   public final ConstraintLayout clRoot;

   public final EllaViaInputTextField2 edtOtp;
   public final AppCompatTextView tvDidNotGetMessage;
   public final AppCompatTextView tvMessage;
   public final AppCompatTextView tvResend;
   public final AppCompatTextView tvResendOtp;
   public final AppCompatTextView tvRetryCounter;

   @Bindable
   public VerificationEmailVm mViewModel;

   /**
    * Views are paired with FragmentEmailVerificationBindingImpl's arguments only by position, so a
    * change in parameter order there or here puts the wrong view in a field or fails a cast.
    */
   public FragmentEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton btnCancel, EllaViaButton btnVerify, MaterialCardView clButtons, ConstraintLayout clEmailView, ConstraintLayout clRoot, ConstraintLayout clResendView, ConstraintLayout commonView, EllaViaInputTextField2 edtOtp, AppCompatImageView ivImage, Guideline leftGuideline, Guideline rightGuideline, AppCompatTextView title, AppCompatTextView tvDesc, AppCompatTextView tvDesc2, AppCompatTextView tvDidNotGetMessage, AppCompatTextView tvResend, AppCompatTextView tvResendOtp, AppCompatTextView tvRetryCounter) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnCancel = btnCancel;
      this.btnVerify = btnVerify;
      this.clRoot = clRoot;

      this.edtOtp = edtOtp;
      this.tvDidNotGetMessage = tvDidNotGetMessage;
      // the server's reply under the description
      this.tvMessage = tvDesc2;
      this.tvResend = tvResend;
      this.tvResendOtp = tvResendOtp;
      this.tvRetryCounter = tvRetryCounter;
   }

}
