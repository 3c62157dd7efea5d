/*
 * Abstract binding for a placeholder feed card. Its constructor receives seven views but passes
 * only the binding component, root and local field count to ViewDataBinding, and it keeps no view
 * as a field.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerFeedsBinding extends ViewDataBinding {
  
    public ShimmerFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView dots, com.google.android.material.card.MaterialCardView image, androidx.constraintlayout.widget.ConstraintLayout imageLayout, androidx.appcompat.widget.AppCompatTextView information, android.view.View line, com.google.android.material.card.MaterialCardView profileImage, androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
