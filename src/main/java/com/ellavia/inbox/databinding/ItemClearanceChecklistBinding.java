/*
 * Declares the views of a clearance checklist item and the bound ClearanceItem.InfoItem, for a
 * subclass to bind. Fifteen views can be reached under two field names. The constructor stores
 * each of those arguments once under a layout-style name and once under the name the binding code
 * uses, so both fields refer to one widget.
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
import com.ellavia.inbox.model.ClearanceItem;

public abstract class ItemClearanceChecklistBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextInputLayout commentLayout;

    @NonNull
    public final EllaViaButton uploadButton;

    @NonNull
    public final AppCompatEditText commentInput;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView pathText;

    @NonNull
    public final AppCompatTextView previewText;

    @NonNull
    public final TextInputLayout remarksLayout;

    @NonNull
    public final AppCompatEditText remarksInput;

    @NonNull
    public final AppCompatTextView remarksLabel;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView valueLabel;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView footerIcon;

    @NonNull
    public final EllaViaPlayerView playerView;
    // The same views under the names ItemClearanceChecklistBindingImpl binds them by.
    @NonNull
    public final AppCompatTextView categoryStatusText;
    @NonNull
    public final AppCompatTextView taskNameText;
    @NonNull
    public final AppCompatTextView mandatoryMark;
    @NonNull
    public final AppCompatTextView nameLabel;
    @NonNull
    public final AppCompatTextView uploadHintText;
    @NonNull
    public final ConstraintLayout uploadLayout;
    @NonNull
    public final AppCompatTextView onDateLabel;
    @NonNull
    public final TextInputLayout commentInputLy;
    @NonNull
    public final AppCompatEditText commentText;
    @NonNull
    public final TextInputLayout recoveryAmountInputLy;
    @NonNull
    public final AppCompatEditText recoveryAmountInput;
    @NonNull
    public final AppCompatTextView documentNameText;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final AppCompatTextView onDateText;
    @NonNull
    public final EllaViaButton submitButton;

    /**
     * The InfoItem being shown; nullable, as setInfoItem accepts null.
     */
    @Bindable
    public ClearanceItem.InfoItem infoItem;

    /**
     * headerLayout, bodyLayout, footerImage, labelText, footerLayout and footerTitleText are
     * accepted but kept in no field. Each alias is assigned from the same argument as its partner,
     * so the position of an argument fixes both names at once; for example, the ninth view
     * argument ends up in both dateText and taskNameText.
     */
    public ItemClearanceChecklistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
        ConstraintLayout headerLayout, AppCompatImageView iconImage, TextInputLayout commentLayout,
        ConstraintLayout bodyLayout, EllaViaButton uploadButton, AppCompatEditText commentInput,
        AppCompatTextView dateText, AppCompatImageView footerImage, AppCompatTextView typeText,
        AppCompatTextView statusText, AppCompatTextView nameText, AppCompatTextView pathText,
        AppCompatTextView previewText, TextInputLayout remarksLayout,
        AppCompatEditText remarksInput, AppCompatTextView remarksLabel,
        AppCompatTextView labelText, ConstraintLayout detailsLayout, AppCompatTextView valueText,
        AppCompatTextView valueLabel, ConstraintLayout footerLayout,
        AppCompatTextView footerTitleText, AppCompatTextView footerText,
        AppCompatImageView footerIcon, EllaViaPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.commentLayout = commentLayout;
        this.uploadButton = uploadButton;
        this.commentInput = commentInput;
        this.dateText = dateText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.pathText = pathText;
        this.previewText = previewText;
        this.remarksLayout = remarksLayout;
        this.remarksInput = remarksInput;
        this.remarksLabel = remarksLabel;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.valueLabel = valueLabel;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.playerView = playerView;
        // Each pair below is one object, so setting text or visibility through taskNameText
        // changes dateText too. The alias names do not match their partners: onDateText is
        // valueLabel, mandatoryMark is subtitleText and submitButton is uploadButton.
        this.categoryStatusText = statusText;
        this.taskNameText = dateText;
        this.mandatoryMark = subtitleText;
        this.nameLabel = titleText;
        this.uploadHintText = pathText;
        this.uploadLayout = detailsLayout;
        this.onDateLabel = remarksLabel;
        this.commentInputLy = commentLayout;
        this.commentText = commentInput;
        this.recoveryAmountInputLy = remarksLayout;
        this.recoveryAmountInput = remarksInput;
        this.documentNameText = footerText;
        this.ivAdd = footerIcon;
        this.onDateText = valueLabel;
        this.submitButton = uploadButton;
    }

    /**
     * Declared nullable, so implementations must handle a null info item.
     */
    public abstract void setInfoItem(@Nullable ClearanceItem.InfoItem infoItem);
}
