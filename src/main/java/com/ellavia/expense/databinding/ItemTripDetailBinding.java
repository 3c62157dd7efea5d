/*
 * Holds typed references to the text views of a trip detail item, set once by the constructor for
 * subclasses to bind.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTripDetailBinding extends ViewDataBinding {
    public final AppCompatTextView desc;
    public final AppCompatTextView title;
    public final AppCompatTextView tvViewOnMap;

    /**
     * The image view argument is accepted but kept in no field; the three text views are stored as
     * passed.
     */
    public ItemTripDetailBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.desc = appCompatTextView;
        this.title = appCompatTextView2;
        this.tvViewOnMap = appCompatTextView3;
    }
}
