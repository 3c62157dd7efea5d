/*
 * Abstract binding for an inbox activity-log row. It holds the time, name, avatar and message
 * views and declares no bindable variable.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemInboxActivityLogBinding extends ViewDataBinding


{


    /**
     * The dateText argument is stored as timeText. Only timeText, nameText, avatar and messageText
     * are kept as fields.
     */
    public ItemInboxActivityLogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cvBackground, AppCompatTextView dateText,
        AppCompatTextView nameText, EllaViaImageView avatar, ConstraintLayout msgView,
        AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = dateText;
        this.nameText = nameText;
        this.avatar = avatar;
        this.messageText = messageText;
    }


    public final AppCompatTextView timeText;

    public final AppCompatTextView nameText;

    public final EllaViaImageView avatar;

    public final AppCompatTextView messageText;
}
