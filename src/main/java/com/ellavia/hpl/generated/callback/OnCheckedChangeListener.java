/*
 * Forwards a CompoundButton's checked-state change to HplDialogVm.enableDisableDialog, ignoring
 * the button and its new checked value. The listener is cast to HplDialogBindingImpl to read mVm,
 * and nothing happens while mVm is null.
 */
package com.ellavia.hpl.generated.callback;

import com.ellavia.hpl.databinding.HplDialogBindingImpl;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final Listener listener;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.ellavia.hpl.HplDialogVm vm = ((HplDialogBindingImpl)this.listener).mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.enableDisableDialog();
        }
    }

    public interface Listener {
    }
}
