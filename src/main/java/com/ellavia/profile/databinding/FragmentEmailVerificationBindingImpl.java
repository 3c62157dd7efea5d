/*
 * Binds a VerificationEmailVm to the OTP screen: the OTP LiveData is pushed into the input field
 * and decides whether the verify button is enabled, and text typed by the user goes back to that
 * LiveData through otpListener. Changes reach the views through mDirtyFlags: setVariable and
 * onFieldChange set bits under the object's lock, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits, then updates what they cover. The constructor ends
 * with invalidateAll, so the first pass also installs the listener and the field settings.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.verificationEmain.VerificationEmailVm;

import app.ui.text.BindingHelpers;

public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding {

   /**
    * Maps layout ids to slots 3 to 17 of the bindings array; slots 0 to 2 hold the root, the OTP
    * field and the verify button, whose tags the constructor later clears.
    */
   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.left_guideline, 3);
      sViewsWithIds.put(R.id.right_guideline, 4);
      sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
      sViewsWithIds.put(R.id.clEmailView, 6);
      sViewsWithIds.put(R.id.ivImage, 7);
      sViewsWithIds.put(R.id.tvDesc, 8);
      sViewsWithIds.put(R.id.tvDesc2, 9);
      sViewsWithIds.put(R.id.commonView, 10);
      sViewsWithIds.put(R.id.tvDidNotGetMessage, 11);
      sViewsWithIds.put(R.id.clResendView, 12);
      sViewsWithIds.put(R.id.tvResend, 13);
      sViewsWithIds.put(R.id.tvRetryCounter, 14);
      sViewsWithIds.put(R.id.tvResendOtp, 15);
      sViewsWithIds.put(R.id.cl_buttons, 16);
      sViewsWithIds.put(R.id.btnCancel, 17);
   }

   // 0x1: otp input changed, 0x2: view model changed, 0x4: initial binding
   public long mDirtyFlags = -1L;

   public FragmentEmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
   }
   private FragmentEmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed fields, matching the single LiveData registered at local
      // id 0 in executeBindings; 18 in the public constructor is the array size for slots 0 to 17.
      super(bindingComponent, root, 1
            , (EllaViaButton) bindings[17]
            , (EllaViaButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      );
      // Clears the tags of the three bound views; setRootTag then marks the root so the binding
      // can be looked up from it.
      this.btnVerify.setTag(null);

      this.clRoot.setTag(null);
      this.edtOtp.setTag(null);
      setRootTag(root);
      // Sets the 0x4 bit, so the first pass runs every step, including the one-time listener
      // setup.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 0x4L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Only the viewModel id is handled; any other id returns false, telling the caller the
      // variable does not belong to this layout.
      if (com.ellavia.domain.BR.viewModel == variableId) {
         this.mViewModel = (VerificationEmailVm) variable;
         synchronized(this) {
            mDirtyFlags |= 0x2L;
         }
         notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
         super.requestRebind();
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onChangeViewModelOtpInputLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      }
      return false;
   }
   private boolean onChangeViewModelOtpInputLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpInputLiveData, int fieldId) {
      // LiveData changes arrive with BR._all; returning true makes ViewDataBinding schedule a
      // rebind for the 0x1 bit.
      if (fieldId == com.ellavia.domain.BR._all) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so a change arriving during this pass sets
         // fresh bits and schedules another pass instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.String ViewModelOtpInputLiveDataGetValue = null;
      boolean viewModelOtpInput2ViewVisibleViewGone = false;
      VerificationEmailVm viewModel = mViewModel;
      LiveData<java.lang.String> viewModelOtpInputLiveData = null;

      // 0x7 covers every bit, so any change rereads otpInput; with a null view model both the
      // LiveData and its value stay null.
      if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
               // read viewModel.otpInput
               viewModelOtpInputLiveData = viewModel.getOtpInput();
            }
            // The registration at id 0 is refreshed on each pass, so if the view model returns a
            // different LiveData the new one is observed instead of the old one, and null stops
            // observing.
            updateLiveDataRegistration(0, viewModelOtpInputLiveData);
            if (viewModelOtpInputLiveData != null) {
               // read viewModel.otpInput.getValue()
               ViewModelOtpInputLiveDataGetValue = viewModelOtpInputLiveData.getValue();
            }

         // the verify button is enabled only once six characters are entered
         viewModelOtpInput2ViewVisibleViewGone = ((ViewModelOtpInputLiveDataGetValue != null ? ViewModelOtpInputLiveDataGetValue.length() : 0) == (6));
         }
         if ((dirtyFlags & 0x7L) != 0) {

            // For example "12345" has length 5 and gives false, "123456" gives true, a null value
            // counts as length 0, and a value longer than six also gives false because the test is
            // equality.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnVerify, viewModelOtpInput2ViewVisibleViewGone);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.edtOtp, ViewModelOtpInputLiveDataGetValue);
      }
      // Runs only on the first pass after invalidateAll: it installs otpListener, applies the
      // enter_otp string resource to the field through BindingHelpers, and caps input at six
      // characters, the length the enable check expects.
      if ((dirtyFlags & 0x4L) != 0) {

         com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.edtOtp, otpListener);
         EllaViaInputTextField2 edtOtp=this.edtOtp;
         BindingHelpers.setFieldTextFromResource(edtOtp, com.ellavia.domain.R.string.enter_otp, edtOtp);
         this.edtOtp.setMaxLength(6);
      }
   }

   // writes the entered OTP back to viewModel.otpInput
   public InverseBindingListener otpListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // The value stored here comes back through onFieldChange as bit 0x1, so the next pass
         // re-checks the verify button; with no view model or a null otpInput the edit is not
         // stored.
         java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(edtOtp);
         VerificationEmailVm viewModel = mViewModel;

         boolean viewModelJavaLangObjectNull = (viewModel) != (null);
         if (viewModelJavaLangObjectNull) {
            MutableLiveData<java.lang.String> viewModelOtpInput2View = viewModel.getOtpInput();
            if ((viewModelOtpInput2View) != (null)) {
                  viewModelOtpInput2View.setValue(callbackArg_0);
            }
         }
      }
   };
}
