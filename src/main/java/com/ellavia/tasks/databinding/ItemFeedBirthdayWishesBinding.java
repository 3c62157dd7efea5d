/*
 * Abstract binding base for the birthday wishes card that keeps typed references to its views for
 * callers. The constructor passes the binding component, root view and observed field count to
 * ViewDataBinding and keeps only some of the views it receives; root, cvBirthday, imageLy and
 * tvSubTitle are accepted but not stored in fields.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemFeedBirthdayWishesBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final EllaViaImageView image1View;
    public final EllaViaImageView image2View;
    public final EllaViaImageView image3View;
    public final EllaViaImageView image4View;
    public final AppCompatImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final AppCompatTextView sloganText;
    public final AppCompatTextView titleText;

    /**
     * The parameter order must match the order in which the generated subclass casts its bindings
     * slots and passes them in, so any reordering here needs the same change there.
     */
    public ItemFeedBirthdayWishesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root,
            com.google.android.material.card.MaterialCardView cvBirthday,
            com.ellavia.essentials.widget.EllaViaImageView image1,
            com.ellavia.essentials.widget.EllaViaImageView image2,
            com.ellavia.essentials.widget.EllaViaImageView image3,
            com.ellavia.essentials.widget.EllaViaImageView image4,
            androidx.constraintlayout.widget.ConstraintLayout imageLy,
            androidx.appcompat.widget.AppCompatImageView ivIcon,
            androidx.constraintlayout.widget.ConstraintLayout clHeader,
            androidx.appcompat.widget.AppCompatTextView tvSlogan,
            androidx.appcompat.widget.AppCompatTextView tvSubTitle,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1View = image1;
        this.image2View = image2;
        this.image3View = image3;
        this.image4View = image4;
        this.iconImage = ivIcon;
        this.headerLayout = clHeader;
        this.sloganText = tvSlogan;
        this.titleText = tvTitle;
    }
}
