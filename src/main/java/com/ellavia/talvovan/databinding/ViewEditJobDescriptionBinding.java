/*
 * Holds the views of a job description editor together with its BaseTalvoVanVm: labels, text
 * inputs, a chips layout and the section layouts. A subclass supplies setViewModel and the bound
 * expressions. The constructor only assigns the given views to final fields, and the view model
 * field stays null until something assigns it.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField;
import com.ellavia.talvovan.BaseTalvoVanVm;

/**
 * Holds the job description editor views and its BaseTalvoVanVm. Views arrive positionally, so
 * the parameter order is the contract with callers. Swapping two ConstraintLayout or
 * EllaViaInputTextField arguments still compiles but stores the wrong view in each field.
 */
public abstract class ViewEditJobDescriptionBinding extends ViewDataBinding {

    /**
     * Every stored argument is assigned as given, with no null check, so a null view leaves its
     * field null.
     */
    public ViewEditJobDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EllaViaChipsLayout skillsChips,
        ConstraintLayout titleLayout,
        ConstraintLayout descriptionLayout,
        ConstraintLayout responsibilitiesLayout,
        ConstraintLayout qualificationsLayout,
        View divider1,
        AppCompatTextView titleLabel,
        AppCompatImageView imageView1,
        AppCompatTextView descriptionLabel,
        ConstraintLayout experienceLayout,
        EllaViaInputTextField titleInput,
        AppCompatTextView titleError,
        AppCompatImageView imageView4,
        AppCompatImageView imageView5,
        EllaViaInputTextField descriptionInput,
        EllaViaInputTextField responsibilitiesInput,
        AppCompatTextView qualificationsLabel,
        ConstraintLayout qualificationsLayoutExtra,
        AppCompatTextView experienceLabel,
        AppCompatTextView experienceValue,
        EllaViaInputTextField experienceInput,
        AppCompatTextView skillsLabel,
        ConstraintLayout skillsLayout,
        AppCompatTextView skillsHint,
        AppCompatTextView footerText) {
        // ViewDataBinding sizes its per-field listener storage from _localFieldCount, so the count
        // must cover every local field id the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.skillsChips = skillsChips;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.responsibilitiesLayout = responsibilitiesLayout;
        this.qualificationsLayout = qualificationsLayout;
        this.titleLabel = titleLabel;
        this.descriptionLabel = descriptionLabel;
        this.experienceLayout = experienceLayout;
        this.titleInput = titleInput;
        this.titleError = titleError;
        this.imageView4 = imageView4;
        this.descriptionInput = descriptionInput;
        this.responsibilitiesInput = responsibilitiesInput;
        this.qualificationsLabel = qualificationsLabel;
        this.qualificationsLayoutExtra = qualificationsLayoutExtra;
        this.experienceLabel = experienceLabel;
        this.experienceValue = experienceValue;
        this.experienceInput = experienceInput;
        this.skillsLabel = skillsLabel;
        this.skillsLayout = skillsLayout;
        this.skillsHint = skillsHint;
        this.footerText = footerText;
    }

    /**
     * Each subclass decides how a new BaseTalvoVanVm reaches the views.
     */
    public abstract void setViewModel(BaseTalvoVanVm viewModel);

    /**
     * Public and not final, so it can be read or assigned directly; a direct assignment skips
     * whatever setViewModel does.
     */
    @Bindable
    public BaseTalvoVanVm mViewModel;
    /**
     * All view fields are final, so each keeps the view it was given at construction.
     */
    public final EllaViaChipsLayout skillsChips;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout descriptionLayout;
    public final ConstraintLayout responsibilitiesLayout;
    public final ConstraintLayout qualificationsLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView descriptionLabel;
    public final ConstraintLayout experienceLayout;
    public final EllaViaInputTextField titleInput;
    public final AppCompatTextView titleError;
    public final AppCompatImageView imageView4;
    public final EllaViaInputTextField descriptionInput;
    public final EllaViaInputTextField responsibilitiesInput;
    public final AppCompatTextView qualificationsLabel;
    public final ConstraintLayout qualificationsLayoutExtra;
    public final AppCompatTextView experienceLabel;
    public final AppCompatTextView experienceValue;
    public final EllaViaInputTextField experienceInput;
    public final AppCompatTextView skillsLabel;
    public final ConstraintLayout skillsLayout;
    public final AppCompatTextView skillsHint;
    public final AppCompatTextView footerText;
}
