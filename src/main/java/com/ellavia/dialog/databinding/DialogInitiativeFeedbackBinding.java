/*
 * Declares typed view handles and a bound view-model slot for the initiative feedback dialog
 * layout. The data binding library fills these from an inflated view tree. A subclass locates
 * every view and passes it to the constructor. The constructor forwards the first three arguments
 * to ViewDataBinding and keeps only the views that later receive bound values. setVm is left to
 * that subclass, which records the view model, marks it dirty and schedules a rebind.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.initiative_feedback.InitiativeFeedbackDialogVm;

public abstract class DialogInitiativeFeedbackBinding extends ViewDataBinding {
    public final AppCompatTextView dueDateText;
    public final AppCompatTextView initiativeMessageText;
    public final AppCompatTextView linkedKpiText;
    public final AppCompatTextView performanceNameText;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView remarksText;
    public final AppCompatTextView seeMoreMessageText;
    public final AppCompatTextView seeMorePerformanceText;
    public final AppCompatTextView typeText;
    /**
     * The view model read on each binding pass. Assigning this public field directly skips the
     * dirty bit and the rebind request that the subclass's setVm adds.
     */
    @Bindable
    public InitiativeFeedbackDialogVm mVm;

    /**
     * The arguments are positional, so callers must pass views in exactly this order. Nine are
     * stored by position. The other twelve (the four constraint layouts, both divider views, the
     * linear layout and five text views) are accepted and dropped.
     */
    public DialogInitiativeFeedbackBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            AppCompatTextView dueDateText,
            ConstraintLayout clBottomLt,
            ConstraintLayout clItem,
            ConstraintLayout clRequestedOn,
            ConstraintLayout clTopLt,
            View devider,
            View divider,
            AppCompatTextView seeMoreMessageText,
            AppCompatTextView seeMorePerformanceText,
            LinearLayoutCompat llRequested,
            AppCompatRatingBar ratingBar,
            AppCompatTextView tvCheckIn,
            AppCompatTextView remarksText,
            AppCompatTextView tvFeedBack,
            AppCompatTextView initiativeMessageText,
            AppCompatTextView linkedKpiText,
            AppCompatTextView performanceNameText,
            AppCompatTextView tvTitle,
            AppCompatTextView tvTitleInitiative,
            AppCompatTextView tvType,
            AppCompatTextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dueDateText = dueDateText;
        this.initiativeMessageText = initiativeMessageText;
        this.linkedKpiText = linkedKpiText;
        this.performanceNameText = performanceNameText;
        this.ratingBar = ratingBar;
        this.remarksText = remarksText;
        this.seeMoreMessageText = seeMoreMessageText;
        this.seeMorePerformanceText = seeMorePerformanceText;
        this.typeText = typeText;
    }

    public abstract void setVm(
            InitiativeFeedbackDialogVm vm);
}
