/*
 * Abstract binding for a wish list item layout with an image view and four text views. A bindable
 * WishItem variable is supplied through the abstract setWishItem, which a concrete binding
 * implements.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAllWishesLayoutBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public com.ellavia.domain.model.wishes.WishItem wishItem;
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final com.ellavia.essentials.widget.EllaViaImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView thirdText;
    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores the
     * image view and the four text views in their final fields.
     */
    public ItemAllWishesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout aniversaryLayout
            , androidx.appcompat.widget.AppCompatTextView firstText
            , com.ellavia.essentials.widget.EllaViaImageView imageView
            , androidx.appcompat.widget.AppCompatTextView secondText
            , androidx.appcompat.widget.AppCompatTextView thirdText
            , androidx.appcompat.widget.AppCompatTextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.imageView = imageView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setWishItem(com.ellavia.domain.model.wishes.WishItem WishItem);
}
