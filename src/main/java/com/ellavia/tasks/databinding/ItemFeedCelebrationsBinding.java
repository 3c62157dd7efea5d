/*
 * Abstract binding base for the celebrations card that exposes five views as fields. The
 * constructor hands the binding setup to ViewDataBinding and keeps counterYears, profileImage,
 * subTitle, titleHeader and wishType, while clIcons and ivCelebration are accepted but not stored.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemFeedCelebrationsBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final AppCompatTextView counterYearsText;
    public final EllaViaImageView profileImage;
    public final AppCompatTextView subTitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView wishTypeText;

    /**
     * The parameter order follows the slots the subclass casts and passes in, so reordering here
     * requires the same change there.
     */
    public ItemFeedCelebrationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clIcons,
            androidx.appcompat.widget.AppCompatTextView counterYears,
            androidx.appcompat.widget.AppCompatImageView ivCelebration,
            com.ellavia.essentials.widget.EllaViaImageView profileImage,
            androidx.appcompat.widget.AppCompatTextView subTitle,
            androidx.appcompat.widget.AppCompatTextView titleHeader,
            androidx.appcompat.widget.AppCompatTextView wishType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterYearsText = counterYears;
        this.profileImage = profileImage;
        this.subTitleText = subTitle;
        this.titleText = titleHeader;
        this.wishTypeText = wishType;
    }
}
