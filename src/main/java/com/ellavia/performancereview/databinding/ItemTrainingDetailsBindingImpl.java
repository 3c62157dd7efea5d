/*
 * Binds a TrainingDetails object to three text views: the name, the due days string and the
 * remarks. Nothing is observed (zero local fields), so the only triggers are setTrainingDetails
 * (bit 0x1) and invalidateAll (bit 0x2). executeBindings reads the three getters once when either
 * bit is set and writes the results to the views; when no details are bound, all three are passed
 * as null.
 */
package com.ellavia.performancereview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTrainingDetailsBindingImpl extends ItemTrainingDetailsBinding  {

    /**
     * Gives the two views that carry no binding expression fixed array slots, 4 and 5, so that
     * mapBindings can place them beside the root and the three bound text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.llDetails, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_remarks, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView trainingNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dueDaysView;
    public long mDirtyFlags = -1L;

    public ItemTrainingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the three bound text views in 1 to 3, and the two id-only
        // views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTrainingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout registers no LiveData or observables; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // trainingNameView and dueDaysView are declared in this class, while remarks comes from
        // the base class and is only untagged here.
        this.trainingNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.trainingNameView.setTag(null);
        this.dueDaysView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dueDaysView.setTag(null);
        this.remarks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 masks in executeBindings
                // include.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding variable id of the training details
        if (com.ellavia.domain.BR.item == variableId) {
            setTrainingDetails((com.ellavia.domain.model.performancereview.TrainingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTrainingDetails(@Nullable com.ellavia.domain.model.performancereview.TrainingDetails TrainingDetails) {
        this.mTrainingDetails = TrainingDetails;
        synchronized(this) {
            // Bit 0x1 is enough to refresh all three views, since both masks in executeBindings
            // are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the view updates mark fresh
            // work for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trainingDetails
        com.ellavia.domain.model.performancereview.TrainingDetails trainingDetails = mTrainingDetails;
        // trainingDetails.getTrainingName()
        java.lang.String trainingDetailsGetTrainingName = null;
        // trainingDetails != null
        boolean trainingDetailsJavaLangObjectNull = false;
        // trainingDetails.getDueDaysString()
        java.lang.String trainingDetailsGetDueDaysString = null;
        // trainingDetails.getTrainingRemarks()
        java.lang.String trainingDetailsGetTrainingRemarks = null;

        // With null details, trainingDetailsJavaLangObjectNull stays false, so the three strings
        // keep their null defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read trainingDetails != null
                    trainingDetailsJavaLangObjectNull = (trainingDetails) != (null);
                if (trainingDetailsJavaLangObjectNull) {


                    // read trainingDetails.getTrainingName()
                    trainingDetailsGetTrainingName = trainingDetails.getTrainingName();
                    // read trainingDetails.getDueDaysString()
                    trainingDetailsGetDueDaysString = trainingDetails.getDueDaysString();
                    // read trainingDetails.getTrainingRemarks()
                    trainingDetailsGetTrainingRemarks = trainingDetails.getTrainingRemarks();
                }
        }
        // Same 0x3 mask as the read block, so the views only receive values that were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingNameView, trainingDetailsGetTrainingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDaysView, trainingDetailsGetDueDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, trainingDetailsGetTrainingRemarks);
        }
    }

}
