/*
 * Declares the submit button, the comment input field and the bindable ProfileVm for a profile
 * comment view; the concrete subclass supplies setProfileVm.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.ProfileVm;

public abstract class ProfileCommentBinding extends ViewDataBinding {
    public final EllaViaButton submitButton;
    public final EllaViaInputTextField2 commentField;

    /**
     * getProfileVm returns this field as it stands.
     */
    @Bindable
    public ProfileVm mProfileVm;

    public ProfileCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton submitButton, EllaViaInputTextField2 commentField, AppCompatTextView textView, AppCompatTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.commentField = commentField;
    }

    public abstract void setProfileVm(ProfileVm profileVm);

    /**
     * Returns the same view model reference that was last stored, not a copy.
     */
    public ProfileVm getProfileVm() {
        return mProfileVm;
    }
}
