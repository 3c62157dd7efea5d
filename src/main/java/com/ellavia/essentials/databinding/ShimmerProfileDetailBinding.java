/*
 * Abstract binding for a placeholder profile header. It accepts a CardView and two text views but
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerProfileDetailBinding extends ViewDataBinding {
  
    public ShimmerProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView profileImage, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
