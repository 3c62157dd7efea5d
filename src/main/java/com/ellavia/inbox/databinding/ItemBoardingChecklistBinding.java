/*
 * Declares the views of one boarding checklist card and the BoardingItem they show. The views
 * include a comment field, upload button, error text, preview image and player view.
 * ItemBoardingChecklistBindingImpl fills these fields from its view array and does the binding.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.inbox.model.BoardingItem;

public abstract class ItemBoardingChecklistBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout commentLayout;

    @NonNull
    public final AppCompatEditText commentInput;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView documentText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final EllaViaPlayerView playerView;

    @NonNull
    public final AppCompatTextView pathText;

    @NonNull
    public final EllaViaButton uploadButton;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView typeText;

    /**
     * The BoardingItem currently shown. It is null until setItem runs, and setItem also accepts
     * null.
     */
    @Bindable
    public BoardingItem mItem;

    /**
     * The parameter order differs from the field order and is positional.
     * ItemBoardingChecklistBindingImpl passes its view array entries in exactly this order, so
     * adding, removing or moving a parameter means changing that super call too. card1, documentLy
     * and texts are accepted but kept in no field.
     */
    public ItemBoardingChecklistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout card1, TextInputLayout commentLayout,
        AppCompatTextView dateText, ConstraintLayout documentLy, EllaViaButton uploadButton,
        AppCompatEditText commentInput, AppCompatTextView nameText, AppCompatTextView typeText,
        AppCompatTextView statusText, AppCompatTextView titleText, AppCompatTextView documentText,
        ConstraintLayout texts, AppCompatTextView errorText, AppCompatTextView pathText,
        AppCompatImageView previewImage, EllaViaPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.dateText = dateText;
        this.uploadButton = uploadButton;
        this.commentInput = commentInput;
        this.nameText = nameText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.documentText = documentText;
        this.errorText = errorText;
        this.pathText = pathText;
        this.previewImage = previewImage;
        this.playerView = playerView;
    }

    /**
     * Implemented by ItemBoardingChecklistBindingImpl, which stores the item, marks it dirty and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable BoardingItem item);
}
