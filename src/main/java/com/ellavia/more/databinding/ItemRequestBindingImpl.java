/*
 * Binds a Request and a click listener onto a card item's views using dirty bits and a deferred
 * executeBindings pass. setRequest and setOnItemClickListener, also reachable through setVariable
 * with ids 11 and 14, each store their value, set a bit in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock and pushes only the
 * affected values into the views. Clicks on the container layout go through clickCallback to
 * onItemClick, which hands the current request to the stored listener.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.more.Request;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.more.generated.callback.OnClickListener;

public class ItemRequestBindingImpl extends ItemRequestBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids of views that carry no binding tag to their slots in the array returned by
     * mapBindings; here these are slots 8 to 10.
     */
    public static final SparseIntArray sViewIds;
    public final OnClickListener clickCallback;
    public final ConstraintLayout containerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat requestedLayout;
    /**
     * Bit 1 marks the request, bit 2 the listener and bit 4 a full invalidate. executeBindings
     * adds 8, 16, 32 or 64 only to its local copy, to choose which text to format.
     */
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.ellavia.android.R.id.devider, 8);
        sViewIds.put(com.ellavia.android.R.id.ll_requested, 9);
        sViewIds.put(com.ellavia.android.R.id.tvTitle, 10);
    }

    private ItemRequestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[3], (View) objArr[8], (AppCompatTextView) objArr[2], (androidx.appcompat.widget.LinearLayoutCompat) objArr[9], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[10]);
        // The -1 is overwritten at once by invalidateAll, so after construction only bit 4 is set.
        // Because the request mask 5 includes bit 4, the first pass also binds the request views:
        // with a null request it writes null texts and R.string.by.
        this.dirtyFlags = -1;
        // Clears the layout's binding tags from each mapped view once it is held in a field.
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        ((MaterialCardView) objArr[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag(null);
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) objArr[6];
        this.requestedLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Created only after the views are in place; executeBindings attaches it to
        // containerLayout on passes where bit 4 is set.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public ItemRequestBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Array size 11 covers tagged slots 0 to 7 plus the three id-mapped views from sViewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewIds));
    }

    /**
     * Reads the request and the listener at click time, so a listener set after the last bind
     * still receives the click. The request passed on may be null, and the int argument is not
     * used.
     */
    @Override // com.ellavia.more.generated.callback.OnClickListener.Listener
    public final void onItemClick(int i) {
        Request request = this.mRequest;
        OnItemClickListener<Request> onItemClickListener = this.mOnItemClickListener;
        if ((onItemClickListener != null ? 1 : 0) != 0) {
            onItemClickListener.onItemClick(request);
        }
    }

    @Override // com.ellavia.more.databinding.ItemRequestBinding
    public final void setRequest(Request request) {
        // Only assigning a Request marks bit 1. onFieldChange tracks nothing, so edits inside the
        // same Request show up only after this is called again or after invalidateAll.
        this.mRequest = request;
        // Flag updates share the instance lock with executeBindings, which reads and clears the
        // flags in one step, so a bit set concurrently is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override // com.ellavia.more.databinding.ItemRequestBinding
    public final void setOnItemClickListener(OnItemClickListener<Request> onItemClickListener) {
        // Bit 2 requests a rebind, but executeBindings has no branch for it; the listener is read
        // directly in onItemClick.
        this.mOnItemClickListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String requestSubjectSectionTwo;
        long j;
        String requestSubjectSectionOne;
        String prepositionText;
        String date;
        boolean showPending;
        String requestText;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Request request = this.mRequest;
        // Bits 1 and 4: a new request and a full invalidate both rebind every request-driven view.
        long requestFlags = j & 5;
        int i = 0;
        boolean hasSectionTwo = false;
        if (requestFlags != 0) {
            if (request != null) {
                requestSubjectSectionOne = request.getRequestSubjectSectionOne();
                showPending = request.getShowPending();
                date = request.getDate();
                requestSubjectSectionTwo = request.getRequestSubjectSectionTwo();
            } else {
                requestSubjectSectionTwo = null;
                requestSubjectSectionOne = null;
                showPending = false;
                date = null;
            }
            if (requestFlags != 0) {
                if (showPending) {
                    // These bits are local only: 64 selects the info text for a pending request
                    // and 32 the approver text otherwise. 16 and 8 are set alongside but never
                    // read later.
                    j = (j | 16) | 64;
                } else {
                    j = (j | 8) | 32;
                }
            }
            // Example: showPending true gives R.string.with; false, including the null-request
            // case, gives R.string.by.
            prepositionText = this.descriptionText.getResources().getString(showPending ? com.ellavia.domain.R.string.with : com.ellavia.domain.R.string.by);
        } else {
            requestSubjectSectionTwo = null;
            requestSubjectSectionOne = null;
            showPending = false;
            date = null;
            prepositionText = null;
        }
        // Formats R.string.request_text_by with the approver name and code, only when not pending;
        // with a null request both arguments are null.
        String approverText = (j & 32) != 0 ? String.format(this.amountText.getResources().getString(com.ellavia.domain.R.string.request_text_by), request != null ? request.getApproverName() : null, request != null ? request.getApproverCode() : null) : null;
        // Formats R.string.request_text with the request's info, only when pending.
        String infoText = (j & 64) != 0 ? String.format(this.amountText.getResources().getString(com.ellavia.domain.R.string.request_text), request != null ? request.getInfo() : null) : null;
        if (requestFlags != 0) {
            if (showPending) {
                requestText = infoText;
            } else {
                requestText = approverText;
            }
        } else {
            requestText = null;
        }
        if (requestFlags != 0) {
            TextViewBindingAdapter.setText(this.typeText, requestSubjectSectionTwo);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.statusText, requestSubjectSectionOne);
            // The requested layout is shown only for a non-empty section two: null or "" leaves i
            // at 0 and hides it.
            if (requestSubjectSectionTwo != null) {
                i = requestSubjectSectionTwo.length();
            }
            if (i > 0) {
                hasSectionTwo = true;
            }
            BaseAdapter.setVisibleGone(this.requestedLayout, hasSectionTwo);
            TextViewBindingAdapter.setText(this.amountText, requestText);
            TextViewBindingAdapter.setText(this.descriptionText, prepositionText);
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached on the first pass
        // and after later invalidations, not on each request change.
        if ((j & 4) != 0) {
            this.containerLayout.setOnClickListener(this.clickCallback);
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
        // Id 11 routes to setRequest and 14 to setOnItemClickListener; any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (11 == i) {
            setRequest((Request) obj);
        } else if (14 != i) {
            return false;
        } else {
            setOnItemClickListener((OnItemClickListener) obj);
        }
        return true;
    }
}
