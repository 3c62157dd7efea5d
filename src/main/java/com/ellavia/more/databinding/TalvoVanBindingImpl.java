/*
 * Keeps a card's text views in step with one TalvoVan record. setTalvoVan or invalidateAll marks
 * dirty bits and requests a rebind. executeBindings then snapshots and clears those bits under the
 * object lock, reads each getter of the record and writes the result straight into its view with
 * no formatting. Bit 0x1 means a new record and 0x2 a full invalidation; the 0x3 mask covers both.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.more.TalvoVan;

/**
 * Binds one TalvoVan to eleven text views on a card. No observable fields are bound, so views
 * change only through setTalvoVan or invalidateAll.
 */
public class TalvoVanBindingImpl extends TalvoVanBinding {

    /**
     * Only the jobCode id needs a slot found by id rather than by tag. It goes to slot 12, the
     * last of 13, and is passed to the parent constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.jobCode, 12);
    }

    public final AppCompatTextView candidateHiredText;

    public final AppCompatTextView candidateOfferedText;

    public final AppCompatTextView departmentText;

    public final AppCompatTextView designationText;

    /**
     * -1 until the constructor's invalidateAll sets it to 2. hasPendingBindings reports true for
     * any nonzero value.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView jobCodeText;

    public final AppCompatTextView jobFunctionText;

    public final AppCompatTextView jobTitleText;

    public final AppCompatTextView numberOfOpeningText;

    public final AppCompatTextView recruiterNameText;

    public final AppCompatTextView remainingOpenPositionText;

    public final AppCompatTextView reportingManagerText;

    public TalvoVanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, TalvoVanBindingImpl.viewIds));
    }

    private TalvoVanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[12] is the view found through viewIds. jobCodeText below is bindings[2], which
        // is a different view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[12]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // The bound text views sit in slots 1 to 11, and each has its lookup tag cleared once it
        // is held.
        jobTitleText = (AppCompatTextView) bindings[1];
        jobTitleText.setTag(null);
        candidateOfferedText = (AppCompatTextView) bindings[10];
        candidateOfferedText.setTag(null);
        candidateHiredText = (AppCompatTextView) bindings[11];
        candidateHiredText.setTag(null);
        jobCodeText = (AppCompatTextView) bindings[2];
        jobCodeText.setTag(null);
        jobFunctionText = (AppCompatTextView) bindings[3];
        jobFunctionText.setTag(null);
        departmentText = (AppCompatTextView) bindings[4];
        departmentText.setTag(null);
        designationText = (AppCompatTextView) bindings[5];
        designationText.setTag(null);
        reportingManagerText = (AppCompatTextView) bindings[6];
        reportingManagerText.setTag(null);
        recruiterNameText = (AppCompatTextView) bindings[7];
        recruiterNameText.setTag(null);
        numberOfOpeningText = (AppCompatTextView) bindings[8];
        numberOfOpeningText.setTag(null);
        remainingOpenPositionText = (AppCompatTextView) bindings[9];
        remainingOpenPositionText.setTag(null);
        setRootTag(root);
        // Scheduled last so that the first bind finds every view assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 2 lies inside the 0x3 mask, so every view is rewritten.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and other ids return false. A value that is not a TalvoVan
        // fails the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setTalvoVan((TalvoVan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTalvoVan(TalvoVan TalvoVan) {
        this.talvoVan = TalvoVan;
        synchronized (this) {
            // Set under the lock that executeBindings uses for its snapshot, so the bit is not
            // lost while a pass is running.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String StringNumberOfOpening = null;
        String CandidateOffered = null;
        String JobCode = null;
        String CandidateHired = null;
        String JobTitle = null;
        String Department = null;
        String RemainingOpenPosition = null;
        com.ellavia.domain.model.more.TalvoVan TalvoVan = talvoVan;
        String RecruiterName = null;
        String Designation = null;
        String JobFunction = null;
        String ReportingManager = null;

        // With a null record every string stays null, so the writes below clear the whole card.
        if ((dirtyFlags & 0x3L) != 0) {
                if (TalvoVan != null) {
                    JobFunction = TalvoVan.getJobFunction();
                    JobTitle = TalvoVan.getJobTitle();
                    JobCode = TalvoVan.getJobCode();
                    CandidateOffered = TalvoVan.getCandidateOffered();
                    ReportingManager = TalvoVan.getReportingManager();
                    Designation = TalvoVan.getDesignation();
                    Department = TalvoVan.getDepartment();
                    StringNumberOfOpening = TalvoVan.getNumberOfOpening();
                    CandidateHired = TalvoVan.getCandidateHired();
                    RemainingOpenPosition = TalvoVan.getRemainingOpenPosition();
                    RecruiterName = TalvoVan.getRecruiterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together on every pass, nulls included, so text from a
            // previous record never remains.
            TextViewBindingAdapter.setText(this.candidateHiredText, CandidateHired);
            TextViewBindingAdapter.setText(this.candidateOfferedText, CandidateOffered);
            TextViewBindingAdapter.setText(this.departmentText, Department);
            TextViewBindingAdapter.setText(this.designationText, Designation);
            TextViewBindingAdapter.setText(this.jobCodeText, JobCode);
            TextViewBindingAdapter.setText(this.jobFunctionText, JobFunction);
            TextViewBindingAdapter.setText(this.jobTitleText, JobTitle);
            TextViewBindingAdapter.setText(this.numberOfOpeningText, StringNumberOfOpening);
            TextViewBindingAdapter.setText(this.recruiterNameText, RecruiterName);
            TextViewBindingAdapter.setText(this.remainingOpenPositionText, RemainingOpenPosition);
            TextViewBindingAdapter.setText(this.reportingManagerText, ReportingManager);
        }
    }
}
