/*
 * Declares the binding for a clap row that shows a Cheers entry. It keeps the time, avatar, clap
 * icon, employee code and employee name views as final fields. It also holds two bindable slots,
 * one for the Cheers value and one for a click listener typed to Cheers. The concrete subclass
 * supplies the setters for both slots.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.tasks.Cheers;

public abstract class ItemClapBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final com.ellavia.essentials.widget.EllaViaImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView clapIcon;

    public final androidx.appcompat.widget.AppCompatTextView employeeCodeText;
    public final androidx.appcompat.widget.AppCompatTextView employeeNameText;
    @Bindable
    public Cheers mCheers;
    @Bindable
    public com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.tasks.Cheers> mItemClickListener;

    /**
     * divider and info are received but not stored, so they cannot be reached through this class's
     * fields.
     */
    public ItemClapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView timeText
        , View divider
        , com.ellavia.essentials.widget.EllaViaImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout info
        , androidx.appcompat.widget.AppCompatImageView clapIcon
        , androidx.appcompat.widget.AppCompatTextView employeeCodeText
        , androidx.appcompat.widget.AppCompatTextView employeeNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.clapIcon = clapIcon;
        this.employeeCodeText = employeeCodeText;
        this.employeeNameText = employeeNameText;
    }
    /**
     * Implemented in the subclass, which stores the value in mCheers and schedules a rebind.
     */
    public abstract void setCheers(Cheers cheers);

    /**
     * Implemented in the subclass, which stores the listener in mItemClickListener; clicks on the
     * row are passed to it with the current Cheers.
     */
    public abstract void setItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.tasks.Cheers> itemClickListener);

}
