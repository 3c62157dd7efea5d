/*
 * Declares the binding for a bottom bar layout. It keeps the image, the two buttons and the card
 * view as final fields and declares the DetailVm bindable variable, while the subclass does the
 * view lookup and the updates.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.DetailVm;

public abstract class InboxHelpdeskBottomViewBinding extends ViewDataBinding {

    /**
     * Bound view model; in the implementation, its isRejectVisible LiveData drives the visibility
     * of the image and the card.
     */
    @Bindable
    public DetailVm mViewModel;

    public final AppCompatImageView imageView;

    public final EllaViaButton firstButton;

    public final EllaViaButton secondButton;

    public final MaterialCardView cardView;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the implementation
     * passes 1.
     */
    public InboxHelpdeskBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView imageView,
                                             EllaViaButton firstButton,
                                             EllaViaButton secondButton,
                                             ConstraintLayout btnView,
                                             MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
    }
}
