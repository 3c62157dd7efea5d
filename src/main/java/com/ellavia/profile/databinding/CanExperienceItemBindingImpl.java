/*
 * Binds a SnapshotsItem.ExperienceInfoItem to six text views filled from its ExperienceInfo:
 * company, designation, from date, to date, number of months and job description. The dates and
 * month count come from the getGetFromDate, getGetToDate and getGetNumberOfMonths getters.
 * setExperienceItem and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings reads every value and writes all six views whenever either bit is set.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.profile.ExperienceInfo;
import com.ellavia.profile.SnapshotsItem;

public class CanExperienceItemBindingImpl extends CanExperienceItemBinding  {

    // views
    public final AppCompatTextView designationView;
    public final AppCompatTextView fromDateView;
    public final AppCompatTextView toDateView;
    public final AppCompatTextView numberOfMonthsView;
    public final AppCompatTextView jobDescriptionView;

    public CanExperienceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root ConstraintLayout and slot 1 the company name view handed
        // to the superclass. Slots 2 to 6 hold designation, from date, to date, month count and
        // job description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private CanExperienceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.companyNameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.designationView = (AppCompatTextView) bindings[2];
        this.designationView.setTag(null);
        this.fromDateView = (AppCompatTextView) bindings[3];
        this.fromDateView.setTag(null);
        this.toDateView = (AppCompatTextView) bindings[4];
        this.toDateView.setTag(null);
        this.numberOfMonthsView = (AppCompatTextView) bindings[5];
        this.numberOfMonthsView.setTag(null);
        this.jobDescriptionView = (AppCompatTextView) bindings[6];
        this.jobDescriptionView.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, since the bind pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone forces every binding, and any earlier
                // 0x1 is dropped because the 0x2 pass covers it.
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item; other ids return false so the caller knows the variable was not
        // consumed.
        if (com.ellavia.domain.BR.item == variableId) {
            setExperienceItem((SnapshotsItem.ExperienceInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExperienceItem(SnapshotsItem.ExperienceInfoItem ExperienceItem) {
        this.mExperienceItem = ExperienceItem;
        synchronized(this) {
            // ORed so a pending full invalidation is kept; notifyPropertyChanged then tells
            // listeners registered for BR.item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset inside one lock, so a concurrent setter's bit is either
            // seen by this pass or left for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String experienceItemItemGetFromDate = null;
        ExperienceInfo experienceItemItem = null;
        String experienceItemItemGetCompanyName = null;
        String experienceItemItemJobDescription = null;
        String experienceItemItemGetNumberOfMonths = null;
        String experienceItemItemGetToDate = null;
        SnapshotsItem.ExperienceInfoItem experienceItem = mExperienceItem;
        String experienceItemItemDesignation = null;

        // Example: a new item with invalidateAll still pending gives 0x3, and 0x3 & 0x3 = 3, so
        // one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (experienceItem != null) {
                    // read experienceItem.item
                    experienceItemItem = experienceItem.getItem();
                }

                // With no item or no ExperienceInfo every string stays null, which clears all six
                // views.
                if (experienceItemItem != null) {
                    // read experienceItem.item.getFromDate
                    experienceItemItemGetFromDate = experienceItemItem.getGetFromDate();
                    // read experienceItem.item.jobDescription
                    experienceItemItemJobDescription = experienceItemItem.getJobDescription();
                    // read experienceItem.item.designation
                    experienceItemItemDesignation = experienceItemItem.getDesignation();
                    // read experienceItem.item.getNumberOfMonths
                    experienceItemItemGetNumberOfMonths = experienceItemItem.getGetNumberOfMonths();
                    // read experienceItem.item.companyName
                    experienceItemItemGetCompanyName = experienceItemItem.getCompanyName();
                    // read experienceItem.item.getToDate
                    experienceItemItemGetToDate = experienceItemItem.getGetToDate();
                }
        }
        // TextViewBindingAdapter.setText compares with the current text and skips unchanged views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameView, experienceItemItemGetCompanyName);
            TextViewBindingAdapter.setText(this.designationView, experienceItemItemDesignation);
            TextViewBindingAdapter.setText(this.fromDateView, experienceItemItemGetFromDate);
            TextViewBindingAdapter.setText(this.toDateView, experienceItemItemGetToDate);
            TextViewBindingAdapter.setText(this.numberOfMonthsView, experienceItemItemGetNumberOfMonths);
            TextViewBindingAdapter.setText(this.jobDescriptionView, experienceItemItemJobDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experienceItem
        flag 1 (0x2L): null
    flag mapping end*/
}
