/*
 * Abstract binding for an activity history row. It holds the divider, date, avatar and message
 * views and the bindable ActivityLog, and leaves setActivityLog and the view updates to
 * ItemHistoryBindingImpl.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.inbox.ActivityLog;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    /**
     * Set through setActivityLog, which also marks it dirty and requests a rebind.
     */
    @Bindable
    public com.ellavia.domain.model.inbox.ActivityLog mActivityLog;


    /**
     * bottomLine is stored under the name divider. Only divider, dateText, avatar and messageText
     * are kept as fields.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomLine, MaterialCardView cvBackground,
        AppCompatTextView dateText, EllaViaImageView avatar, ConstraintLayout msgView,
        AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = bottomLine;
        this.dateText = dateText;
        this.avatar = avatar;
        this.messageText = messageText;
    }

    public abstract void setActivityLog(ActivityLog ActivityLog);


    public final View divider;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final com.ellavia.essentials.widget.EllaViaImageView avatar;

    public final androidx.appcompat.widget.AppCompatTextView messageText;
}
