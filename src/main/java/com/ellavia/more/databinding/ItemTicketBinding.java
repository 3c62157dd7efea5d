/*
 * Declares the bindable ticket and click listener for a ticket card, with the setters left to
 * ItemTicketBindingImpl, which stores each value, marks it dirty and requests a rebind. The
 * constructor takes six text views but keeps only the second as projectText and the third as
 * toDateText; the subclass keeps its own references to the other displayed views.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.Ticket;
import com.ellavia.essentials.databinding.OnItemClickListener;

public abstract class ItemTicketBinding extends ViewDataBinding {
    public final AppCompatTextView projectText;
    public final AppCompatTextView toDateText;
    @Bindable
    public OnItemClickListener<Ticket> onItemClickListener;
    @Bindable
    public Ticket ticket;

    public ItemTicketBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.projectText = appCompatTextView2;
        this.toDateText = appCompatTextView3;
    }

    public abstract void setOnItemClickListener(OnItemClickListener<Ticket> onItemClickListener);

    public abstract void setTicket(Ticket ticket);
}
