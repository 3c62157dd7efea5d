/*
 * Binds a JobStatusCommentVm to the comment dialog. setJobStatusComment and the LiveData callbacks
 * mark bits in mDirtyFlags: 0x1 comment, 0x2 selectedStatusId, 0x4 the view model variable, 0x8
 * full invalidation. executeBindings then reads the flagged values, writes the comment into the
 * field and sets whether the submit button is enabled. commentChangeListener sends typed text back
 * into the view model's comment LiveData.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.inbox.details.assign_recruiter.JobStatusCommentVm;

import app.ui.text.BindingHelpers;

public class ChangeStatusCommentDialogBindingImpl extends ChangeStatusCommentDialogBinding {

    /**
     * Slots 3 and 4 of the five-slot array hold the title and subtitle views found by id; the
     * constructor casts them back out by those indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
    }
    public long mDirtyFlags = -1L;

    public ChangeStatusCommentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChangeStatusCommentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData observer slots: 0 for comment and 1 for selectedStatusId.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each mask in executeBindings includes it; it is also
                // the only bit that sets the field label and attaches the text listener.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // This dialog's variable uses the shared viewModel id rather than an id of its own;
            // any other id returns false.
            setJobStatusComment((JobStatusCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setJobStatusComment(JobStatusCommentVm JobStatusComment) {
        this.mJobStatusComment = JobStatusComment;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new view model makes both LiveData be
            // reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobStatusCommentComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJobStatusCommentSelectedStatusId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobStatusCommentComment(androidx.lifecycle.MutableLiveData<java.lang.String> JobStatusCommentComment, int fieldId) {
        // Only BR._all, the id that LiveData changes arrive with, marks the bit and asks for a
        // rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobStatusCommentSelectedStatusId(androidx.lifecycle.MutableLiveData<java.lang.Integer> JobStatusCommentSelectedStatusId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so updates made during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobStatusCommentCommentJobStatusCommentCommentGet = null;
        JobStatusCommentVm jobStatusComment = mJobStatusComment;
        java.lang.Integer jobStatusCommentSelectedStatusIdJobStatusCommentSelectedStatusIdGet = null;
        boolean jobStatusCommentSelectedStatusIdIsZero = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // read jobStatusComment.comment
                    LiveData<java.lang.String> jobStatusCommentComment = null;
                    if ((jobStatusComment) != (null)) {
                        jobStatusCommentComment = jobStatusComment.getComment();
                    }
                    updateLiveDataRegistration(0, jobStatusCommentComment);

                    if (jobStatusCommentComment != null) {
                        jobStatusCommentCommentJobStatusCommentCommentGet = jobStatusCommentComment.getValue();
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {
                    // read jobStatusComment.selectedStatusId
                    LiveData<java.lang.Integer> jobStatusCommentSelectedStatusId = null;
                    if ((jobStatusComment) != (null)) {
                        jobStatusCommentSelectedStatusId = jobStatusComment.getSelectedStatusId();
                    }
                    updateLiveDataRegistration(1, jobStatusCommentSelectedStatusId);

                    if (jobStatusCommentSelectedStatusId != null) {
                        jobStatusCommentSelectedStatusIdJobStatusCommentSelectedStatusIdGet = jobStatusCommentSelectedStatusId.getValue();
                    }

                    // safeUnbox maps null to 0. Worked values: a selectedStatusId of null or 0
                    // enables the submit button, and 3 disables it.
                    jobStatusCommentSelectedStatusIdIsZero = ViewDataBinding.safeUnbox(jobStatusCommentSelectedStatusIdJobStatusCommentSelectedStatusIdGet) == 0;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, jobStatusCommentSelectedStatusIdIsZero);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
            // The listener field is set during construction, before the constructor's
            // invalidateAll, so it is non-null by the time this first pass runs.
            TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.bindInputValue(this.commentField, jobStatusCommentCommentJobStatusCommentCommentGet);
        }
    }
    public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Copies the field's text into jobStatusComment.getComment(); if no view model is
            // bound, or its LiveData is null, the edit is dropped.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(commentField);
            // localize variables for thread safety
            // jobStatusComment
            JobStatusCommentVm jobStatusComment = mJobStatusComment;
            // jobStatusComment != null
            boolean jobStatusCommentJavaLangObjectNull = false;
            // jobStatusComment.comment
            MutableLiveData<java.lang.String> jobStatusCommentComment = null;

            jobStatusCommentJavaLangObjectNull = (jobStatusComment) != (null);
            if (jobStatusCommentJavaLangObjectNull) {
                jobStatusCommentComment = jobStatusComment.getComment();

                jobStatusCommentJavaLangObjectNull = (jobStatusCommentComment) != (null);
                if (jobStatusCommentJavaLangObjectNull) {
                    jobStatusCommentComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
