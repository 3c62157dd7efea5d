package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.galvotro.CreateInitiativeVm;

public abstract class ViewDialogCreateInitiativeBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final EllaViaButton saveButton;

    public final View divider;

    public final EllaViaInputTextField2 initiativeName;

    public final EllaViaAutoCompleteField categoryField;

    public final AppCompatTextView categoryLabel;

    public final AppCompatTextView descriptionLabel;

    public final AppCompatTextView dueDateLabel;

    public final AppCompatTextView ownerLabel;

    public final AppCompatTextView projectNameLabel;

    public final AppCompatTextView statusLabel;

    public final AppCompatTextView title;

    @Bindable
    public CreateInitiativeVm mCreateInitiativeVm;

    /**
     * Callers pass views positionally, so the parameter order and types here must match the
     * caller's argument list.
     */
    public ViewDialogCreateInitiativeBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppCompatImageView closeIcon, ConstraintLayout contentLayout,
                                                MaterialCardView container, EllaViaButton saveButton, View topDivider, View divider,
                                                EllaViaInputTextField2 initiativeName, AppCompatTextView headerLabel,
                                                EllaViaAutoCompleteField categoryField, AppCompatTextView categoryLabel,
                                                AppCompatTextView descriptionLabel, AppCompatTextView dueDateLabel,
                                                AppCompatTextView ownerLabel, AppCompatTextView projectNameLabel,
                                                AppCompatTextView statusLabel, AppCompatTextView title,
                                                AppCompatTextView subtitle, View bottomDivider) {
        // _localFieldCount is the number of LiveData registration slots the subclass uses with
        // updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
        this.divider = divider;
        this.initiativeName = initiativeName;
        this.categoryField = categoryField;
        this.categoryLabel = categoryLabel;
        this.descriptionLabel = descriptionLabel;
        this.dueDateLabel = dueDateLabel;
        this.ownerLabel = ownerLabel;
        this.projectNameLabel = projectNameLabel;
        this.statusLabel = statusLabel;
        this.title = title;
    }

    public abstract void setCreateInitiativeVm(CreateInitiativeVm createInitiativeVm);
}
