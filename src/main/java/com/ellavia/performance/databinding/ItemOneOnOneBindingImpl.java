/*
 * Fills a one-on-one request row. The agenda text is built from a bound agenda string and the
 * request's own agenda; the date and recipient come straight from the request. setOneOnOneRequest
 * raises bit 0x1, setAgenda bit 0x2 and invalidateAll bit 0x4, each followed by a rebind request.
 * executeBindings takes and clears the bits, then rewrites only the text views whose inputs
 * changed.
 */
package com.ellavia.performance.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ItemOneOnOneBindingImpl extends ItemOneOnOneBinding  {

    /**
     * Slots 4 to 11 are found by id. Slot 0 is the root and slots 1 to 3 are the tagged text
     * views, which the constructor untags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_lt, 4);
        sViewsWithIds.put(R.id.action, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.cl_bottom_lt, 7);
        sViewsWithIds.put(R.id.cl_requested_on, 8);
        sViewsWithIds.put(R.id.tv_requested_on, 9);
        sViewsWithIds.put(R.id.cl_approved_on, 10);
        sViewsWithIds.put(R.id.tv_approved_on, 11);
    }

    public ItemOneOnOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 12-element array; the private constructor casts slots by position,
        // so slot numbers here and in the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemOneOnOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.agendaText.setTag(null);
        this.requestToEmployeeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both masks used below (0x5 and 0x7), so the next pass refreshes all three texts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item feeds setOneOnOneRequest and BR.position feeds setAgenda. Any other id changes
     * nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setOneOnOneRequest((com.ellavia.domain.model.performance.OneOnOneRequest) variable);
        }
        else if (com.ellavia.domain.BR.position == variableId) {
            setAgenda((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOneOnOneRequest(com.ellavia.domain.model.performance.OneOnOneRequest OneOnOneRequest) {
        this.mOneOnOneRequest = OneOnOneRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    /**
     * An agenda change raises only 0x2, which only the 0x7 mask includes, so only agendaText is
     * rebuilt.
     */
    @Override
    public final void setAgenda(java.lang.String Agenda) {
        this.mAgenda = Agenda;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during binding raises a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.performance.OneOnOneRequest oneOnOneRequest = mOneOnOneRequest;
        java.lang.String agenda = mAgenda;
        java.lang.String dateTxt = null;
        java.lang.String tvAgendaTxt = null;
        java.lang.String requiredOnTxt = null;
        java.lang.String agendaStr = null;
        java.lang.String requestAgenda = null;

        // Mask 0x7: either input changed or a full refresh. The agenda goes to concatStrings with
        // ". ", then that result goes with requestAgenda. With a null request, requestAgenda stays
        // null and is passed as null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (oneOnOneRequest != null) {
                    // read this.mOneOnOneRequest.requestAgenda
                    requestAgenda = oneOnOneRequest.getRequestAgenda();
                }


                // read concatStrings(this.mAgenda,". ")
                agendaStr = UiHelpers.concatStrings(agenda,". ");


                // read concatStrings(concatStrings(this.mAgenda,". "),this.mOneOnOneRequest.requestAgenda)
                tvAgendaTxt = UiHelpers.concatStrings(agendaStr, requestAgenda);
        }
        // Mask 0x5: only a request change or full refresh touches date and recipient. A null
        // request sends null text to both views.
        if ((dirtyFlags & 0x5L) != 0) {


                if (oneOnOneRequest != null) {
                    // read this.mOneOnOneRequest.date
                    dateTxt = oneOnOneRequest.getDate();
                    // read this.mOneOnOneRequest.requestToEmployee
                    requiredOnTxt = oneOnOneRequest.getRequestToEmployee();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestToEmployeeText, requiredOnTxt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaText, tvAgendaTxt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneOnOneRequest
        flag 1 (0x2L): agenda
        flag 2 (0x4L): null
    flag mapping end*/
}
