/*
 * Binds one Candidates entry to a resume row: candidateName, approvalStatusName and
 * approverComment go to their views. A full rebind also sets up the comment field and the action
 * hint. setCandidate marks bit 1, invalidateAll sets bit 2, and executeBindings takes and clears
 * the bits under the lock. The candidate is plain data with no observable slots, so a change
 * inside it shows only after setCandidate or invalidateAll.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.domain.model.talvovan.Candidates;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.ui.text.BindingHelpers;

public class ResumeItemBindingImpl extends ResumeItemBinding {

    /**
     * Slots 5 to 8 hold the id-mapped views: the letter item, the title layout, the file name text
     * and the delete icon. Tagged views fill slots 0 to 4: the card root, candidateNameText,
     * commentLayout, approvalStatusText and commentField.
     */
    public static final SparseIntArray viewIndexes;

    public long pendingFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.letter_item, 5);
        viewIndexes.put(R.id.cl_title, 6);
        viewIndexes.put(R.id.tvFileName, 7);
        viewIndexes.put(R.id.delete_icon, 8);
    }

    public ResumeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    private ResumeItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[2], (androidx.appcompat.widget.AppCompatEditText) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // invalidateAll below replaces this, so the first pass sees only bit 2.
        pendingFlags = -1L;
        this.commentField.setTag(null);
        com.google.android.material.card.MaterialCardView mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        this.commentLayout.setTag(null);
        this.approvalStatusText.setTag(null);
        this.candidateNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsCopy;
        synchronized (this) {
            // Copying and zeroing under the lock means a setCandidate during this pass queues the
            // next one.
            pendingFlagsCopy = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String approvalStatusName = null;
        Candidates candidate = mCandidate;
        java.lang.String name = null;
        java.lang.String approverComment = null;

        if ((pendingFlagsCopy & 3) != 0) {
            // A null candidate leaves all three strings null, and null is then passed to all three
            // view setters.
            if (candidate != null) {
                // read candidate.candidateName
                name = candidate.getCandidateName();
                // read candidate.approvalStatusName
                approvalStatusName = candidate.getApprovalStatusName();
                // read candidate.approverComment
                approverComment = candidate.getApproverComment();
            }
        }

        if ((pendingFlagsCopy & 3) != 0) {
            TextBindingAdapter.bindInputValue(this.commentField, approverComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalStatusText
                    , approvalStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.candidateNameText
                    , name);
        }

        // Comment field setup does not depend on the candidate, so it runs only on a full rebind.
        // Within that pass it follows bindInputValue above, so setFieldTextFromResource is called
        // after the approver comment has been bound, and the field is capped at 500 characters.
        if ((pendingFlagsCopy & 2) != 0) {
            BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.add_comment , commentField);
            TextBindingAdapter.bindFocusable(this.commentField, false);
            this.commentField.setMaxLength(500);
            TextBindingAdapter.bindTextInputHint(this.commentLayout, this.commentLayout.getResources().getString(com.ellavia.domain.R.string.action));
        }
    }


    @Override
    public final boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        // The candidate arrives under BR.data. Any other id returns false.
        if (com.ellavia.domain.BR.data == variableId) {
            setCandidate((Candidates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCandidate(Candidates candidate) {
        // Bit 1 makes the next pass rebind only the candidate-driven views. The method then
        // notifies BR.data observers and requests the rebind.
        this.mCandidate = candidate;
        synchronized(this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only bit 2, because mask 3 includes it for the candidate
                // views too.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slots are registered (the local field count is 0).
        return false;
    }
}
