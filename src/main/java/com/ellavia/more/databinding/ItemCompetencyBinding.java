/*
 * Holds the views of one competency row (a container, a weightage title label, a seek bar, a name
 * label and a percentage label) plus the bound CompetencyDetail. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores the five views.
 * Subclasses supply setCompetencyDetail, which stores the item and schedules a rebind that
 * refreshes these views.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.CompetencyDetail;

public abstract class ItemCompetencyBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatTextView weightageTitleText;
    public final AppCompatSeekBar weightageSeekBar;
    public final AppCompatTextView competencyNameText;
    public final AppCompatTextView percentageText;
    /**
     * Read once per binding pass. A null value leaves the name and title empty and puts the seek
     * bar at 0.
     */
    @Bindable
    public CompetencyDetail competencyDetail;

    public ItemCompetencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, AppCompatTextView weightageTitleText,
            AppCompatSeekBar weightageSeekBar, AppCompatTextView competencyNameText,
            AppCompatTextView percentageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.weightageTitleText = weightageTitleText;
        this.weightageSeekBar = weightageSeekBar;
        this.competencyNameText = competencyNameText;
        this.percentageText = percentageText;
    }

    /**
     * Implementations store the item and mark it changed, so the next binding pass rewrites all
     * four value views.
     */
    public abstract void setCompetencyDetail(CompetencyDetail competencyDetail);

}
