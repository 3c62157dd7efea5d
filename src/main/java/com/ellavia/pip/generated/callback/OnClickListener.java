/*
 * Handles a click by clearing the attachment name on the evaluation view model. The view model is
 * read from the listener after casting it to PipEvaluationBindingImpl.
 */
package com.ellavia.pip.generated.callback;

import android.view.View;

import com.ellavia.pip.databinding.PipEvaluationBindingImpl;
import com.ellavia.pipApproval.evaluation.PipEvaluationVm;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;

    public OnClickListener(Listener listener, int source) {
        mListener = listener;
    }

    @Override
    public final void onClick(View view){

        // The cast throws ClassCastException if the listener is any Listener other than
        // PipEvaluationBindingImpl.
        PipEvaluationVm vm = ((PipEvaluationBindingImpl) mListener).mViewModel;

        // If the binding has no view model yet, the click does nothing.
        if(vm != null) {
            vm.attachmentName.setValue("");
        }
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
