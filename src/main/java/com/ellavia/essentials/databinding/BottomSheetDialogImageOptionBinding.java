/*
 * Gives the image source bottom sheet its camera, document and gallery rows and their icons as
 * public fields, set once by the constructor from views that
 * BottomSheetDialogImageOptionBindingImpl locates.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetDialogImageOptionBinding extends ViewDataBinding {
    public final AppCompatImageView cameraIcon;
    public final ConstraintLayout cameraLayout;
    public final AppCompatImageView documentIcon;
    public final ConstraintLayout documentLayout;
    public final AppCompatImageView galleryIcon;
    public final ConstraintLayout galleryLayout;

    /**
     * Parameters come as the three layouts (camera, document, gallery) then the three icons in
     * that order, which differs from the field order; the implementation's slot casts rely on this
     * order.
     */
    public BottomSheetDialogImageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cameraLayout, ConstraintLayout documentLayout, ConstraintLayout galleryLayout, AppCompatImageView cameraIcon, AppCompatImageView documentIcon, AppCompatImageView galleryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLayout=cameraLayout;
        this.documentLayout=documentLayout;
        this.galleryLayout=galleryLayout;
        this.cameraIcon=cameraIcon;
        this.documentIcon=documentIcon;
        this.galleryIcon=galleryIcon;
    }

}
