/*
 * An abstract binding for one offer card. It exposes the description, explore button, image and
 * three heading or remark text views, and holds the bindable mOffer, which setOffer in
 * ItemOffersBindingImpl updates before a rebind.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOffersBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView description;
    public final androidx.appcompat.widget.AppCompatTextView exploreButton;
    public final androidx.appcompat.widget.AppCompatImageView extraView;
    public final androidx.appcompat.widget.AppCompatTextView headingText;
    public final androidx.appcompat.widget.AppCompatTextView remarksText;
    public final androidx.appcompat.widget.AppCompatTextView substituteHeadingText;

    /**
     * Null until setOffer runs. executeBindings reads the wrapped offer through it.
     */
    @Bindable
    public com.ellavia.more.offers.OfferItem.Offer mOffer;

    /**
     * The subclass passes the views in already cast. Only the binding component, root and field
     * count go to ViewDataBinding.
     */
    public ItemOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView exploreButton
        , androidx.appcompat.widget.AppCompatImageView extraView
        , androidx.appcompat.widget.AppCompatTextView headingText
        , androidx.appcompat.widget.AppCompatImageView taxIcon
        , androidx.appcompat.widget.AppCompatTextView remarksText
        , androidx.appcompat.widget.AppCompatTextView substituteHeadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.exploreButton = exploreButton;
        this.extraView = extraView;
        this.headingText = headingText;
        this.remarksText = remarksText;
        this.substituteHeadingText = substituteHeadingText;
    }
    public abstract void setOffer(com.ellavia.more.offers.OfferItem.Offer offer);
}
