/*
 * Declares the date, avatar and remarks views of one activity-log row together with the bound
 * ActivityWorkflow; a subclass implements setActivityWorkflow and fills those views from it.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.inbox.ActivityWorkflow;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemPipActivityLogBinding extends ViewDataBinding {

    public final AppCompatTextView dateView;

    public final EllaViaImageView avatarView;

    public final AppCompatTextView remarksView;

    /**
     * Bound workflow entry, returned by getActivityWorkflow and replaced through the subclass's
     * setter, which schedules a rebind.
     */
    @Bindable
    public ActivityWorkflow mActivityWorkflow;

    public ItemPipActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cvBackground, AppCompatTextView dateView, EllaViaImageView avatarView,
        ConstraintLayout msgView, AppCompatTextView remarksView) {
        // Of the five views passed in, only dateView, avatarView and remarksView are kept as
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.avatarView = avatarView;
        this.remarksView = remarksView;
    }

    public abstract void setActivityWorkflow(ActivityWorkflow activityWorkflow);
    public ActivityWorkflow getActivityWorkflow() { return mActivityWorkflow; }

}
