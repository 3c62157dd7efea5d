/*
 * Holds the frame view for the performance feedback dialog and the bound PerformanceFeedbackVm. A
 * subclass supplies the views and implements setVm to store the model and request a rebind.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.feedback.PerformanceFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogPerformanceFeedbackBinding extends ViewDataBinding {
    public final VeilRecyclerFrameView frameView;
    @Bindable
    public PerformanceFeedbackVm mVm;

    public DialogPerformanceFeedbackBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            VeilRecyclerFrameView frameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
    }

    public abstract void setVm(
            PerformanceFeedbackVm vm);
}
