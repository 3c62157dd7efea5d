/*
 * Abstract binding for the bonus info dialog layout. It exposes the dialog's button and message
 * text, and a bindable TalvoVanDetailVm that the concrete Impl reads from.
 */
package com.ellavia.referral.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

public abstract class BonusInfoDialogBinding extends ViewDataBinding {
    public final EllaViaButton button;
    public final AppCompatTextView messageText;

    /**
     * The Impl sets this field in setVariable and reads it on every executeBindings pass.
     */
    @Bindable
    public TalvoVanDetailVm viewModel;

    /**
     * The constructor receives the root ConstraintLayout and two text views, but keeps only the
     * button and the second text view. The layout and the first text view are not stored.
     */
    public BonusInfoDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, EllaViaButton ellaViaButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.button = ellaViaButton;
        this.messageText = appCompatTextView2;
    }
}
