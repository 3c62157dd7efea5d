/*
 * An abstract binding for one request row. It exposes the amount, date, description, status and
 * type text views, and holds the bindable request and click listener. A subclass implements the
 * two setters to update these fields.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRequestBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView typeText;

    /**
     * Null until setRequest runs. It is the request whose values this row shows.
     */
    @Bindable
    public com.ellavia.domain.model.more.Request mRequest;
    /**
     * Null until setOnItemClickListener runs. Its type parameter is Request, so a click handler
     * would receive the bound request.
     */
    @Bindable
    public com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.more.Request> mOnItemClickListener;

    /**
     * Keeps fields for five of the eight views passed in: amount, date, description, status and
     * type text.
     */
    public ItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView typeText
        , androidx.appcompat.widget.AppCompatTextView pendingActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.typeText = typeText;
    }
    public abstract void setRequest(com.ellavia.domain.model.more.Request request);

    public abstract void setOnItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.more.Request> onItemClickListener);
}
