/*
 * Binds a Ticket onto a card: travel type, purpose, dates, expense category and project as text,
 * plus an attachment icon shown only when the ticket has a booked file path. setTicket and
 * setOnItemClickListener, also reachable through setVariable ids 11 and 14, store their value, set
 * bit 1 or 2 and request a rebind; invalidateAll sets bit 4. executeBindings takes and clears the
 * bits under the instance lock and writes the ticket fields when bit 1 or 4 is set. On bit 4 it
 * also attaches clickCallback to the attachment icon, whose clicks reach onItemClick and the
 * stored listener.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.more.Ticket;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.more.generated.callback.OnClickListener;

public class ItemTicketBindingImpl extends ItemTicketBinding implements OnClickListener.Listener {

    /**
     * Slots 8 to 11 are found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewIds;
    public final OnClickListener clickCallback;
    public final androidx.appcompat.widget.AppCompatTextView expenseCategoryText;
    public final androidx.appcompat.widget.AppCompatImageView attachmentIcon;
    public final AppCompatTextView travelTypeText;
    public final AppCompatTextView purposeText;
    public final AppCompatTextView fromDateText;
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.ellavia.android.R.id.fromDateText,  8);
        sViewIds.put(com.ellavia.android.R.id.toDateText,  9);
        sViewIds.put(com.ellavia.android.R.id.typeText, 10);
        sViewIds.put(com.ellavia.android.R.id.projectText, 11);
    }

    private ItemTicketBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base keeps only its second and third text arguments, so projectText is slot 7 and
        // toDateText is slot 5, not the id-mapped slots 11 and 9. fromDateText is taken from slot
        // 4.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[8],
                (androidx.appcompat.widget.AppCompatTextView) objArr[7],
                (androidx.appcompat.widget.AppCompatTextView) objArr[5], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10]);
        // The -1 is replaced by 4 in invalidateAll, so the first pass binds the ticket fields, all
        // null until setTicket is called, and attaches the click callback.
        this.dirtyFlags = -1;

        ((CardView) objArr[0]).setTag(null);
        this.travelTypeText = (AppCompatTextView) objArr[1];
        this.travelTypeText.setTag(null);
        this.attachmentIcon = (AppCompatImageView) objArr[2];
        this.attachmentIcon.setTag(null);
        this.purposeText = (AppCompatTextView) objArr[3];
        this.purposeText.setTag(null);
        this.fromDateText = (AppCompatTextView) objArr[4];
        this.fromDateText.setTag(null);
        this.expenseCategoryText = (AppCompatTextView) objArr[6];
        this.expenseCategoryText.setTag(null);
        this.projectText.setTag(null);
        this.toDateText.setTag(null);
        setRootTag(view);
        // Built after the views are assigned; only attachmentIcon receives it, on bit 4.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public ItemTicketBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Array size 12 covers eight tagged slots plus four id-mapped slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewIds));
    }

    /**
     * Both fields are read at click time, so a listener set after the last bind is used. A null
     * ticket is passed on as is, and the int argument is not used.
     */
    @Override // com.ellavia.more.generated.callback.OnClickListener.Listener
    public final void onItemClick(int i) {
        Ticket ticket = this.ticket;
        OnItemClickListener<Ticket> onItemClickListener = this.onItemClickListener;
        if ((onItemClickListener != null ? 1 : 0) != 0) {
            onItemClickListener.onItemClick(ticket);
        }
    }

    @Override // com.ellavia.more.databinding.ItemTicketBinding
    public final void setTicket(Ticket ticket) {
        // Only assigning a Ticket marks bit 1. onFieldChange observes nothing, so edits inside the
        // same Ticket need another setTicket or invalidateAll.
        this.ticket = ticket;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override // com.ellavia.more.databinding.ItemTicketBinding
    public final void setOnItemClickListener(OnItemClickListener<Ticket> onItemClickListener) {
        // Bit 2 requests a rebind, but no view depends on it; the listener is read only in
        // onItemClick.
        this.onItemClickListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step keeps any bit set by a concurrent
        // setter for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ticket ticket = this.ticket;
        boolean hasAttachment = false;
        // Set by bit 1 (a new ticket) or bit 4 (an invalidate).
        long ticketFlags = j & 5;
        int i = 0;
        String travelTypeValue = null;
        String toDateValue = null;
        String projectName = null;
        String fromDateValue = null;
        String purposeOfTravel = null;
        String expenseCategoryName = null;
        if (ticketFlags != 0) {
            String bookedUploadedFileVirtualPath = null;
            if (ticket != null) {
                travelTypeValue = ticket.getTravelTypeValue();
                bookedUploadedFileVirtualPath = ticket.getBookedUploadedFileVirtualPath();
                toDateValue = ticket.getToDateValue();
                projectName = ticket.getProjectName();
                fromDateValue = ticket.getFromDateValue();
                purposeOfTravel = ticket.getPurposeOfTravel();
                expenseCategoryName = ticket.getExpenseCategoryName();
            }
            // Example: a path of "abc" has length 3 and shows the icon; a null ticket, a null path
            // or "" leaves i at 0 and hides it.
            if (bookedUploadedFileVirtualPath != null) {
                i = bookedUploadedFileVirtualPath.length();
            }
            if (i > 0) {
                hasAttachment = true;
            }
        }
        if (ticketFlags != 0) {
            TextViewBindingAdapter.setText(this.travelTypeText, travelTypeValue);
            BaseAdapter.setVisibleGone(this.attachmentIcon, hasAttachment);
            TextViewBindingAdapter.setText(this.purposeText, purposeOfTravel);
            TextViewBindingAdapter.setText(this.fromDateText, fromDateValue);
            TextViewBindingAdapter.setText(this.expenseCategoryText, expenseCategoryName);
            TextViewBindingAdapter.setText(this.projectText, projectName);
            TextViewBindingAdapter.setText(this.toDateText, toDateValue);
        }
        // Bit 4 comes only from invalidateAll, so the click listener is attached on the first pass
        // and after invalidations, never by setTicket alone.
        if ((j & 4) != 0) {
            this.attachmentIcon.setOnClickListener(this.clickCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 11 goes to setTicket and 14 to setOnItemClickListener; other ids return false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (11 == i) {
            setTicket((Ticket) obj);
        } else if (14 != i) {
            return false;
        } else {
            setOnItemClickListener((OnItemClickListener) obj);
        }
        return true;
    }
}
