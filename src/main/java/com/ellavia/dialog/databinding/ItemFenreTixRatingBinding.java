/*
 * Abstract data-binding base for a rating item layout. It keeps direct references to a card view
 * and a text view, assigns them once in the constructor and passes the rest to ViewDataBinding.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemFenreTixRatingBinding extends ViewDataBinding {
    public final MaterialCardView cvBackground;
    public final AppCompatTextView tvNumbers;

    /**
     * _localFieldCount is forwarded unchanged. The Impl passes 0, so no observable fields are
     * tracked for this layout.
     */
    public ItemFenreTixRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cvBackground
        , AppCompatTextView tvNumbers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBackground = cvBackground;
        this.tvNumbers = tvNumbers;
    }

    /**
     * ItemFenreTixRatingBindingImpl leaves this method empty.
     */
    public abstract void bindViews();

}
