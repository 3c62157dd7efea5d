/*
 * Base binding for a check-in history row: it holds the five text views that show a
 * PerformanceReviewCheckInHistoryDetailsItem and the bindable mItem field, and leaves setItem to
 * the implementing class that pushes the item into the views. The constructor receives every view
 * of the layout but keeps only the five value text views; the container layouts and label views
 * are accepted and discarded.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem;

public abstract class ItemCheckInHistoryBinding extends ViewDataBinding {

    public final AppCompatTextView achievementText;
    public final AppCompatTextView remarksText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView kpiTargetText;
    public final AppCompatTextView unitText;
    @Bindable
    public PerformanceReviewCheckInHistoryDetailsItem mItem;

    public ItemCheckInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clAchivement, ConstraintLayout clBusiness,
                                        ConstraintLayout clComment, ConstraintLayout clCompany,
                                        ConstraintLayout clStatus, AppCompatTextView tvAchivement,
                                        AppCompatTextView achievementText, AppCompatTextView tvComment,
                                        AppCompatTextView remarksText, AppCompatTextView tvStatus,
                                        AppCompatTextView statusText, AppCompatTextView kpiTargetText,
                                        AppCompatTextView tvTargetKey, AppCompatTextView unitText,
                                        AppCompatTextView tvUom) {
        // _localFieldCount is the number of observable fields the implementing class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementText = achievementText;
        this.remarksText = remarksText;
        this.statusText = statusText;
        this.kpiTargetText = kpiTargetText;
        this.unitText = unitText;
    }

    /**
     * Implementations store the item and schedule a rebind of the text views.
     */
    public abstract void setItem(PerformanceReviewCheckInHistoryDetailsItem item);
}
