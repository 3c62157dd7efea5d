/*
 * Binds an InterviewerInfo to a single photo view, which is also the row's root.
 * setInterviewerInfo sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind
 * request. executeBindings takes and clears the bits; if either is set, it passes the photo URL
 * and employee name to bindImageUrlAndName, and both are null when no info is bound.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.InterviewerInfo;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class EmpItemBindingImpl extends EmpItemBinding  {

    public long mDirtyFlags = -1L;

    public EmpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, and slot 0 is the root itself, cast to EllaViaImageView.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EllaViaImageView) bindings[0]);
        this.employeePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the item variable id and returns false for any other.
        if (com.ellavia.domain.BR.item == variableId) {
            setInterviewerInfo((InterviewerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInterviewerInfo(InterviewerInfo InterviewerInfo) {
        this.mInterviewerInfo = InterviewerInfo;
        // Updated under the lock because executeBindings reads and clears the flags under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits; bit 0x2 alone still passes the 0x3 test, so the photo is
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interviewerInfoEmployeeName = null;
        com.ellavia.domain.model.feedback.InterviewerInfo interviewerInfo = mInterviewerInfo;
        java.lang.String interviewerInfoEmployeePhoto = null;

        // Both bits lead to the same work, since this layout makes only the one image call.
        if ((dirtyFlags & 0x3L) != 0) {

                if (interviewerInfo != null) {
                    // read interviewerInfo.employeeName
                    interviewerInfoEmployeeName = interviewerInfo.getEmployeeName();
                    // read interviewerInfo.employeePhoto
                    interviewerInfoEmployeePhoto = interviewerInfo.getEmployeePhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.bindImageUrlAndName(this.employeePhoto, interviewerInfoEmployeePhoto, interviewerInfoEmployeeName);
        }
    }
}
