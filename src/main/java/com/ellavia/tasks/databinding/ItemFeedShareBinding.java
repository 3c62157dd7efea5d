/*
 * Holds references to the nine share layouts of a share feed row as public fields. It declares no
 * bindable variable and binds no data.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedShareBinding extends ViewDataBinding {

    /**
     * Each layout is final and set once in the constructor.
     */
    public final ConstraintLayout shareLayout1;
    public final ConstraintLayout shareLayout2;
    public final ConstraintLayout shareLayout3;
    public final ConstraintLayout shareLayout4;
    public final ConstraintLayout shareLayout5;
    public final ConstraintLayout shareLayout6;
    public final ConstraintLayout shareLayout7;
    public final ConstraintLayout shareLayout8;
    public final ConstraintLayout shareLayout9;

    public ItemFeedShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View footer, ConstraintLayout shareLayout1, ConstraintLayout shareLayout2,
        ConstraintLayout shareLayout3, ConstraintLayout shareLayout4, ConstraintLayout shareLayout5,
        ConstraintLayout shareLayout6, ConstraintLayout shareLayout7, ConstraintLayout shareLayout8,
        ConstraintLayout shareLayout9, AppCompatImageView shareLogo1, AppCompatImageView shareLogo2,
        AppCompatImageView shareLogo3, AppCompatImageView shareLogo4, AppCompatImageView shareLogo5,
        AppCompatImageView shareLogo6, AppCompatImageView shareLogo7, AppCompatImageView shareLogo8,
        AppCompatTextView share1, AppCompatTextView share2, AppCompatTextView share3,
        AppCompatTextView share4, AppCompatTextView share5, AppCompatTextView share6,
        AppCompatTextView share7, AppCompatTextView share8, View spacer) {
        // The binding component, root and local field count go to ViewDataBinding. The nine
        // layouts are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout1 = shareLayout1;
        this.shareLayout2 = shareLayout2;
        this.shareLayout3 = shareLayout3;
        this.shareLayout4 = shareLayout4;
        this.shareLayout5 = shareLayout5;
        this.shareLayout6 = shareLayout6;
        this.shareLayout7 = shareLayout7;
        this.shareLayout8 = shareLayout8;
        this.shareLayout9 = shareLayout9;
    }

}
