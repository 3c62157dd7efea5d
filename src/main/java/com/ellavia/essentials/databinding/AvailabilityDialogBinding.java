/*
 * Exposes the views of an availability dialog layout through a ViewDataBinding subclass that
 * AvailabilityDialogBindingImpl fills; only the okay button and the root layout stay reachable as
 * fields.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class AvailabilityDialogBinding extends ViewDataBinding {
    public final EllaViaButton okayButton;
    public final ConstraintLayout rootLayout;

    /**
     * Receives seven views but keeps only okayButton and rootLayout; desc, imgTerrible, lLay,
     * terrible and title are dropped, so reaching them needs a lookup on the root view.
     */
    public AvailabilityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton okayButton, AppCompatTextView desc, ConstraintLayout rootLayout, AppCompatImageView imgTerrible, LinearLayoutCompat lLay, ConstraintLayout terrible, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okayButton=okayButton;
        this.rootLayout=rootLayout;
    }

}
