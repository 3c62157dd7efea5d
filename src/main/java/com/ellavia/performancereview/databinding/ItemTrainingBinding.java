/*
 * Declares the bindable TrainingItem variable of a training row and holds its two icons, two text
 * input fields and one auto-complete field. A subclass supplies setTrainingItem, and the getter
 * returns the stored field.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.performancereview.model.TrainingItem;

public abstract class ItemTrainingBinding extends ViewDataBinding {

    @Bindable
    public TrainingItem mTrainingItem;

    public final AppCompatImageView firstIconView;
    public final AppCompatImageView secondIconView;
    public final EllaViaInputTextField2 firstInputField;
    public final EllaViaInputTextField2 secondInputField;
    public final EllaViaAutoCompleteField autoCompleteField;

    /**
     * Each view is stored exactly as passed, so the subclass must pass them in parameter order:
     * first icon, second icon, first input, second input, then the auto-complete field.
     */
    public ItemTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstIconView, AppCompatImageView secondIconView, EllaViaInputTextField2 firstInputField, EllaViaInputTextField2 secondInputField, EllaViaAutoCompleteField autoCompleteField) {
        super( _bindingComponent,_root, _localFieldCount);
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.autoCompleteField = autoCompleteField;
    }

    public abstract void setTrainingItem(TrainingItem trainingItem);
    public TrainingItem getTrainingItem() { return mTrainingItem; }
}
