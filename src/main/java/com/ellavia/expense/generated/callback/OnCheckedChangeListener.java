/*
 * Adapts a compound button's checked-change callback to a one-method listener, passing on only the
 * new checked state and not the button.
 */
package com.ellavia.expense.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
    }
    @Override
    public final void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        listener._internalCallbackOnCheckedChanged(callbackArg_1);
    }
    /**
     * Receives true when the button is now checked and false when it is unchecked.
     */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(boolean isChecked);
    }
}
