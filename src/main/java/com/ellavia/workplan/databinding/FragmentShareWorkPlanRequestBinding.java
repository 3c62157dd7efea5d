/*
 * Declares typed view references and a bindable ShareWorkPlanRequestVm for the share-work-plan
 * request layout. The generated implementation fills them from its mapped view array and updates
 * them from the view model's LiveData values.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.workplan.ShareWorkPlanRequestVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentShareWorkPlanRequestBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView requestList;
    @NonNull
    public final EllaViaCalendarView calendarView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Shown while the view model reports loading; scrollView gets the opposite visibility flag.
     */
    @NonNull
    public final VeilRecyclerFrameView veilRecycler;
    /**
     * Two-way bound: its selected value is set from viewModel.titleText and written back to it on
     * selection changes.
     */
    @NonNull
    public final EllaViaRadioGroup radioGroup;
    /**
     * The backgrounds of optionOneView and optionTwoView turn green or grey with the entry count:
     * 0 selects option one, 1 selects option two.
     */
    @NonNull
    public final View optionOneView;
    @NonNull
    public final View optionTwoView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView optionOneText;
    @NonNull
    public final AppCompatTextView optionTwoText;
    /**
     * Assigned by setVariable in the implementation, which then notifies BR.viewModel and
     * schedules a rebind.
     */
    @Bindable
    public ShareWorkPlanRequestVm viewModel;

    /**
     * _localFieldCount is how many observed values the base class tracks; the implementation
     * passes 4.
     */
    public FragmentShareWorkPlanRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView requestList, EllaViaCalendarView calendarView, ConstraintLayout contentLayout, VeilRecyclerFrameView veilRecycler, Guideline guideline, Guideline guidelineInside, EllaViaRadioGroup radioGroup, View optionOneView, View optionTwoView, NestedScrollView scrollView, AppCompatTextView optionOneText, AppCompatTextView optionTwoText, MaterialCardView topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestList = requestList;
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.veilRecycler = veilRecycler;
        this.radioGroup = radioGroup;
        this.optionOneView = optionOneView;
        this.optionTwoView = optionTwoView;
        this.scrollView = scrollView;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
    }

}
