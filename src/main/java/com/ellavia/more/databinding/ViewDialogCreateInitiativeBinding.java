/*
 * Abstract binding for the create-initiative dialog that holds references to its close icon, save
 * button, divider, name and category fields and label text views. It also holds the bound
 * CreateInitiativeVm and a String field named isLoading. A subclass maps the views and implements
 * setViewModel.
 */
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

    public final EllaViaInputTextField2 nameField;

    public final EllaViaAutoCompleteField categoryField;

    public final AppCompatTextView categoryLabel;

    public final AppCompatTextView descriptionLabel;

    public final AppCompatTextView dueDateLabel;

    public final AppCompatTextView ownerLabel;

    public final AppCompatTextView projectLabel;

    public final AppCompatTextView statusLabel;

    public final AppCompatTextView initiativeTypeLabel;

    @Bindable
    public CreateInitiativeVm mViewModel;
    // the screen's loading variable (it gives the employee query); no view of the layout reads it
    public String isLoading;

    /**
     * Arguments are matched only by position. Several parameters share the AppCompatTextView type
     * and three share View, so the compiler cannot catch two of them being swapped; the caller's
     * order must match the views it mapped.
     */
    public ViewDialogCreateInitiativeBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppCompatImageView closeIcon, ConstraintLayout contentLayout,
                                                MaterialCardView container, EllaViaButton saveButton, View topDivider, View divider,
                                                EllaViaInputTextField2 nameField, AppCompatTextView headerLabel,
                                                EllaViaAutoCompleteField categoryField, AppCompatTextView categoryLabel,
                                                AppCompatTextView descriptionLabel, AppCompatTextView dueDateLabel,
                                                AppCompatTextView ownerLabel, AppCompatTextView projectLabel,
                                                AppCompatTextView statusLabel, AppCompatTextView initiativeTypeLabel,
                                                AppCompatTextView subtitle, View bottomDivider) {
        // The local field count passed on sets how many observable slots a subclass can register
        // through the ViewDataBinding registration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
        this.divider = divider;
        this.nameField = nameField;
        this.categoryField = categoryField;
        this.categoryLabel = categoryLabel;
        this.descriptionLabel = descriptionLabel;
        this.dueDateLabel = dueDateLabel;
        this.ownerLabel = ownerLabel;
        this.projectLabel = projectLabel;
        this.statusLabel = statusLabel;
        this.initiativeTypeLabel = initiativeTypeLabel;
    }

    public abstract void setViewModel(CreateInitiativeVm viewModel);
}
