/*
 * Declares the statutory declaration screen's binding: an icon, two input fields, title and
 * subtitle texts, a chevron and a submit button, plus a bindable DeclareStatutoryVm that
 * subclasses set through the abstract setter. The constructor stores seven of its views. It
 * accepts handsomeLayout and titleHeader but does not keep them.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm;

public abstract class FragmentDeclareStatutoryBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 firstInputField;
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 secondInputField;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.ImageView chevronImage;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final com.ellavia.essentials.widget.EllaViaButton submitButton;
    /**
     * These four fields are not final and the constructor never sets them, so they stay null until
     * other code assigns them.
     */
    public androidx.appcompat.widget.AppCompatImageView infoVpf, infoTex, infoNps, backIcon;
    @Bindable
    public DeclareStatutoryVm mDeclareStatutoryVm;

    /**
     * Callers must pass the views in this exact positional order, because each argument is
     * assigned by position.
     */
    public FragmentDeclareStatutoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.ellavia.essentials.widget.EllaViaInputTextField2 firstInputField
        , com.ellavia.essentials.widget.EllaViaInputTextField2 secondInputField
        , androidx.constraintlayout.widget.ConstraintLayout handsomeLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.ImageView chevronImage
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , com.ellavia.essentials.widget.EllaViaButton submitButton
        , androidx.appcompat.widget.AppCompatTextView titleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.titleText = titleText;
        this.chevronImage = chevronImage;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
    }
    public abstract void setDeclareStatutoryVm(DeclareStatutoryVm declareStatutoryVm);
}
