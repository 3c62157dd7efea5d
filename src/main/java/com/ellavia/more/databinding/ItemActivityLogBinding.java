/*
 * Declares the activity log row's views and the bindable entry they display. The constructor keeps
 * five views as public fields, and the implementation assigns activityLogs through setActivityLog.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.more.ActivityLogs;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemActivityLogBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final AppCompatTextView createdOnText;
    @NonNull
    public final EllaViaImageView imageView;
    @NonNull
    public final AppCompatTextView notificationText;
    @NonNull
    public final View topLine;
    /**
     * Assigned by setActivityLog in the implementation, which also marks it dirty and requests a
     * rebind.
     */
    @Bindable
    public ActivityLogs activityLogs;

    /**
     * Views are matched by position, so the implementation passes its mapped slots in exactly this
     * order.
     */
    public ItemActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, MaterialCardView cvBackground, AppCompatTextView createdOnText, EllaViaImageView imageView, ConstraintLayout msgView, AppCompatTextView notificationText, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.createdOnText = createdOnText;
        this.imageView = imageView;
        this.notificationText = notificationText;
        this.topLine = topLine;
    }

    /**
     * Null is accepted; the implementation then passes null to every view.
     */
    public abstract void setActivityLog(@Nullable ActivityLogs activityLog);
}
