/*
 * Base type for an activity log row binding: it holds the views the row exposes and the bindable
 * ActivityLog, and leaves setActivityLog to the subclass that writes the log into those views.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.inbox.ActivityLog;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemTimesheetActivityLogBinding extends ViewDataBinding {
    public final View bottomLine;
    public final EllaViaImageView avatarImage;
    public final AppCompatTextView msgDateView;
    public final AppCompatTextView messageView;
    @Bindable
    public ActivityLog activityLog;
    public ItemTimesheetActivityLogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomLine, MaterialCardView cvBackground,
        AppCompatTextView msgDateView, EllaViaImageView avatarImage, ConstraintLayout msgView,
        AppCompatTextView messageView) {
        // Keeps the views the subclass passes in from its bindings array. _localFieldCount is the
        // number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.msgDateView = msgDateView;
        this.avatarImage = avatarImage;
        this.messageView = messageView;
    }

    public abstract void setActivityLog(ActivityLog activityLog);
}
