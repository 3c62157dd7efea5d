package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.android.verification.ui.VerificationVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

/**
 * Abstract holder for the email and mobile verification screen. The subclass casts each view from
 * its bindings array and passes it in.
 */
public abstract class FragmentEmailMobileVerificationBinding extends ViewDataBinding {


    /**
     * Holds the bound view model; it stays null until a value is assigned.
     */
    @Bindable

    public VerificationVm viewModel;

    public final EllaViaButton backButton;

    public final EllaViaButton verifyButton;

    public final EllaViaButton resendButton;

    public final EllaViaButton changeButton;

    public final EllaViaButton submitButton;

    public final ConstraintLayout emailContainer;

    public final ConstraintLayout mobileContainer;

    public final EllaViaInputTextField2 inputField;

    public final HeaderLoginBinding headerBinding;

    public final ConstraintLayout otpContainer;

    public final MaterialCheckBox checkBox;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView timerText;

    public final AppCompatTextView countdownText;

    public final AppCompatTextView errorText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView hintText;

    /**
     * Parameter order must match the subclass's casts. firstLayout, secondLayout, the guidelines,
     * title and tvByEmail are accepted but not stored, so they cannot be reached through this
     * class.
     */
    public FragmentEmailMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton backButton, EllaViaButton verifyButton, EllaViaButton resendButton
        , EllaViaButton changeButton, EllaViaButton submitButton, ConstraintLayout emailContainer
        , ConstraintLayout mobileContainer, ConstraintLayout firstLayout, ConstraintLayout secondLayout
        , EllaViaInputTextField2 inputField, HeaderLoginBinding headerBinding
        , Guideline startGuideline, ConstraintLayout otpContainer, MaterialCheckBox checkBox
        , Guideline endGuideline, EllaViaHeadingField title, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView tvByEmail
        , AppCompatTextView timerText, AppCompatTextView countdownText, AppCompatTextView errorText
        , AppCompatTextView emailText, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
        this.changeButton = changeButton;
        this.submitButton = submitButton;
        this.emailContainer = emailContainer;
        this.mobileContainer = mobileContainer;
        this.inputField = inputField;
        this.headerBinding = headerBinding;
        this.otpContainer = otpContainer;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.timerText = timerText;
        this.countdownText = countdownText;
        this.errorText = errorText;
        this.emailText = emailText;
        this.hintText = hintText;
    }
}
