/*
 * Holds the photo view of one interviewer row and the InterviewerInfo bound to it.
 * setInterviewerInfo is left to a subclass that stores the value and queues a rebind.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.InterviewerInfo;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class EmpItemBinding extends ViewDataBinding {

    @Bindable
    public InterviewerInfo mInterviewerInfo;
    public final EllaViaImageView employeePhoto;

    public EmpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EllaViaImageView employeePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employeePhoto = employeePhoto;
    }

    public abstract void setInterviewerInfo(InterviewerInfo interviewerInfo);
}
