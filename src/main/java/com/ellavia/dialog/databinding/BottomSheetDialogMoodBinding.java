/*
 * Declares the typed binding for the mood bottom sheet. It holds a bindable MoodVm and final
 * references to the sheet's views: an action button, a checkbox, an icon, an input field, three
 * option layouts, five images, a chips layout, a scroll view, and title and subtitle texts.
 * Subclasses pass the views in through the constructor and read the view model during rebinding.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.mood.MoodVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class BottomSheetDialogMoodBinding extends ViewDataBinding {

    /**
     * Null until a binding subclass assigns it.
     */
    @Bindable
    public MoodVm mMoodVm;
    public final EllaViaButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout buttonsLayout;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView firstImage;
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView iconImage;
    public final EllaViaInputTextField inputField;
    public final ConstraintLayout contentLayout;
    public final EllaViaChipsLayout chipsLayout;
    public final NestedScrollView scrollView;
    public final AppCompatImageView secondImage;
    public final ConstraintLayout secondLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView thirdImage;
    public final ConstraintLayout thirdLayout;
    public final AppCompatTextView titleText;

    /**
     * Arguments are matched by position, and several parameter names differ from the fields they
     * fill. checkbox goes to checkBox, action to actionButton, icon to iconImage, buttons to
     * buttonsLayout, scrollview to scrollView, title to titleText, topLayout to contentLayout and
     * subtitle to subtitleText. Callers must keep this exact order.
     */
    public BottomSheetDialogMoodBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkbox, EllaViaButton action, AppCompatImageView icon, EllaViaInputTextField inputField, ConstraintLayout layout, ConstraintLayout first, ConstraintLayout second, ConstraintLayout third, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, ConstraintLayout buttons, NestedScrollView scrollview, EllaViaChipsLayout chipsLayout, AppCompatTextView title, ConstraintLayout topLayout, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkbox;
        this.actionButton = action;
        this.iconImage = icon;
        this.inputField = inputField;
        // first, second and third fill the three option layouts in order.
        this.firstLayout = first;
        this.secondLayout = second;
        this.thirdLayout = third;
        // The five image views are assigned in first-to-fifth order, matching their parameter
        // order.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.buttonsLayout = buttons;
        this.scrollView = scrollview;
        this.chipsLayout = chipsLayout;
        this.titleText = title;
        this.contentLayout = topLayout;
        this.subtitleText = subtitle;
    }
}
