/*
 * Declares the binding for the mark-attendance popup. It holds the button, container, checkbox and
 * three text views handed over by a subclass, and the LandingPageVm they are bound to. Subclasses
 * implement setVm to accept the view model.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.ellavia.attendance.LandingPageVm;

public abstract class ViewPopupMarkAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public final com.ellavia.essentials.widget.EllaViaButton button;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    public LandingPageVm mVm;

    public ViewPopupMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton button
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // The views are stored in the order the subclass passes them; each field is final and is
        // set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.checkBox = checkBox;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setVm(LandingPageVm Vm);
}
