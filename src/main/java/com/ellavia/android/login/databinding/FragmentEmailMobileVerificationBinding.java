/*
 * Declares the typed binding for an email or mobile verification screen. It holds the
 * VerificationVm view model and keeps the buttons, containers, input field, check box, included
 * header and text views that other code works with. Several constructor arguments are accepted but
 * not stored: firstLayout, secondLayout, startGuideline, endGuideline, title and tvByEmail. A
 * subclass with the binding logic must supply all the views.
 */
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

public abstract class FragmentEmailMobileVerificationBinding extends ViewDataBinding {


    /**
     * Marks viewModel as a bindable property, so data binding can set it by its binding id.
     */
    @Bindable

    public VerificationVm viewModel;

    public final EllaViaButton btnCancel;

    public final EllaViaButton btnEmailId;

    public final EllaViaButton btnMobileNo;

    public final EllaViaButton btnPushNotification;

    public final EllaViaButton btnVerify;

    public final ConstraintLayout buttons;

    public final ConstraintLayout clEmailView;

    public final EllaViaInputTextField2 inputField;

    /**
     * Binding of the included header layout, kept so a subclass can forward invalidation,
     * pending-binding checks and the lifecycle owner to it.
     */
    public final HeaderLoginBinding header;

    public final ConstraintLayout optionView;

    public final MaterialCheckBox checkBox;

    public final AppCompatTextView titleText;

    public final AppCompatTextView tvDidNotGetMessage;

    public final AppCompatTextView tvHavingTrouble;

    public final AppCompatTextView tvResend;

    public final AppCompatTextView tvResendOtp;

    public final AppCompatTextView tvRetryCounter;

    public final AppCompatTextView tvSignInAnotherWay;

    public final AppCompatTextView tvTryAnotherWay;

    /**
     * Takes the views in layout order. The local field count is passed straight to ViewDataBinding
     * and sets how many observable fields a subclass may register.
     */
    public FragmentEmailMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton btnCancel, EllaViaButton btnEmailId, EllaViaButton btnMobileNo
        , EllaViaButton btnPushNotification, EllaViaButton btnVerify, ConstraintLayout buttons
        , ConstraintLayout clEmailView, ConstraintLayout firstLayout, ConstraintLayout secondLayout
        , EllaViaInputTextField2 inputField, HeaderLoginBinding header
        , Guideline startGuideline, ConstraintLayout optionView, MaterialCheckBox checkBox
        , Guideline endGuideline, EllaViaHeadingField title, AppCompatTextView titleText
        , AppCompatTextView tvDidNotGetMessage, AppCompatTextView tvHavingTrouble, AppCompatTextView tvByEmail
        , AppCompatTextView tvResend, AppCompatTextView tvResendOtp, AppCompatTextView tvRetryCounter
        , AppCompatTextView tvSignInAnotherWay, AppCompatTextView tvTryAnotherWay) {
        // Only the fields assigned below are reachable from this binding. The other arguments are
        // dropped once the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnEmailId = btnEmailId;
        this.btnMobileNo = btnMobileNo;
        this.btnPushNotification = btnPushNotification;
        this.btnVerify = btnVerify;
        this.buttons = buttons;
        this.clEmailView = clEmailView;
        this.inputField = inputField;
        this.header = header;
        this.optionView = optionView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.tvDidNotGetMessage = tvDidNotGetMessage;
        this.tvHavingTrouble = tvHavingTrouble;
        this.tvResend = tvResend;
        this.tvResendOtp = tvResendOtp;
        this.tvRetryCounter = tvRetryCounter;
        this.tvSignInAnotherWay = tvSignInAnotherWay;
        this.tvTryAnotherWay = tvTryAnotherWay;
    }
}
