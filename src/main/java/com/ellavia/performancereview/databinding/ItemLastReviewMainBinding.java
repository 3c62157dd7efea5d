/*
 * Abstract base for the last-review KRA row binding. It holds three bindable inputs, the KRA
 * details, the label titles and the header text, plus final references to the row's views. The
 * concrete binding unpacks those views from the inflated layout and passes them in by position.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails;

public abstract class ItemLastReviewMainBinding extends ViewDataBinding {

    @Bindable
    public ReviewKeyResultAreaDetails mKraDetails;
    @Bindable
    public LabelTitles mLabelTitles;
    @Bindable
    public String mHeaderText;


    public abstract void setKraDetails(ReviewKeyResultAreaDetails KraDetails);
    public ReviewKeyResultAreaDetails getKraDetails() { return mKraDetails; }

    public abstract void setHeaderText(String HeaderText);
    public String getHeaderText() { return mHeaderText; }

    public abstract void setLabelTitles(LabelTitles LabelTitles);
    public LabelTitles getLabelTitles() { return mLabelTitles; }

    public final ConstraintLayout contentLayout;
    public final RecyclerView kpiRecycler;
    public final AppCompatTextView kraNameText;
    public final AppCompatTextView kraWeightageText;
    public final AppCompatSeekBar progressSeekBar;
    public final AppCompatTextView weightageText;
    public final AppCompatTextView groupNameText;
    /**
     * Argument order must match the slot order ItemLastReviewMainBindingImpl passes; the fields
     * keep the content layout, the recycler, the seek bar and four text views.
     */
    public ItemLastReviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView current, ConstraintLayout clBottomLt, ConstraintLayout contentLayout
        , View divider, RecyclerView kpiRecycler, AppCompatTextView weightageText
        , AppCompatTextView groupNameText, ConstraintLayout lablePer, AppCompatSeekBar progressSeekBar
        , AppCompatTextView kraNameText, AppCompatTextView kraWeightageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.kpiRecycler = kpiRecycler;
        this.weightageText = weightageText;
        this.groupNameText = groupNameText;
        this.progressSeekBar = progressSeekBar;
        this.kraNameText = kraNameText;
        this.kraWeightageText = kraWeightageText;
    }

}
