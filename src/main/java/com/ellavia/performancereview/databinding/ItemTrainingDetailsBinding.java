/*
 * Declares the binding for a training details row. It holds the remarks text view and the bound
 * TrainingDetails, and leaves setTrainingDetails to a subclass.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ellavia.domain.model.performancereview.TrainingDetails;

public abstract class ItemTrainingDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remarks;
    @Bindable
    public TrainingDetails mTrainingDetails;
    public ItemTrainingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat llDetails, androidx.appcompat.widget.AppCompatTextView tvRemarks, androidx.appcompat.widget.AppCompatTextView remarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarks = remarks;
    }
    /**
     * The subclass implements this; getTrainingDetails only returns the last value stored in
     * mTrainingDetails.
     */
    public abstract void setTrainingDetails(@Nullable TrainingDetails trainingDetails);
    public TrainingDetails getTrainingDetails() { return mTrainingDetails; }
}
