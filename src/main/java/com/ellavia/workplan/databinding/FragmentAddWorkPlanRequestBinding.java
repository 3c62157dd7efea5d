/*
 * Holds direct references to the views of the add-work-plan request screen and to the bindable
 * view model that drives them. FragmentAddWorkPlanRequestBindingImpl locates the views and passes
 * them to this constructor in a fixed order. Its executeBindings method then reads vm and updates
 * the views held in these fields.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.workplan.AddWorkPlanRequestVm;

public abstract class FragmentAddWorkPlanRequestBinding extends ViewDataBinding {
    public final EllaViaCalendarView calendarView;
    public final ConstraintLayout detailsContainer;
    public final View customDatesOption;
    public final AppCompatTextView customDatesText;
    public final View fullDayOption;
    public final AppCompatTextView fullDayText;
    public final RequestHeaderBinding requestHeader;
    public final EllaViaRadioGroup radioGroup;
    public final NestedScrollView scrollView;
    public final AppCompatTextView selectionText;
    public final EllaViaButton submitButton;
    /**
     * Set through the subclass's setVariable and read on each bind pass. A null vm makes every
     * LiveData read null, which unboxes to 0 or false, so the full-day option is shown as
     * selected.
     */
    @Bindable
    public AddWorkPlanRequestVm vm;
    public final RecyclerView workPlanList;

    /**
     * Parameter order is not field order: selectionText is the first text view, detailsContainer
     * is the second ConstraintLayout, and fullDayText and customDatesText are the last two text
     * views. The first layout, the guidelines and the card are accepted but not kept as fields.
     */
    public FragmentAddWorkPlanRequestBinding(Object obj, View view, int i, RecyclerView recyclerView, EllaViaCalendarView ellaViaCalendarView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, Guideline guideline2, Guideline guideline3, RequestHeaderBinding requestHeaderBinding, EllaViaRadioGroup ellaViaRadioGroup, View view2, View view3, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, EllaViaButton ellaViaButton, MaterialCardView materialCardView) {
        super(obj, view, i);
        this.workPlanList = recyclerView;
        this.calendarView = ellaViaCalendarView;
        this.selectionText = appCompatTextView;
        this.detailsContainer = constraintLayout2;
        this.requestHeader = requestHeaderBinding;
        this.radioGroup = ellaViaRadioGroup;
        this.fullDayOption = view2;
        this.customDatesOption = view3;
        this.scrollView = nestedScrollView;
        this.fullDayText = appCompatTextView2;
        this.customDatesText = appCompatTextView3;
        this.submitButton = ellaViaButton;
    }
}
