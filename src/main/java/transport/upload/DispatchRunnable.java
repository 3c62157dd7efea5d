/*
 * Runs one of two fixed tasks chosen by kind. For any kind other than 0 it cancels a pending SAML
 * sign-in: the static callback, if one is set, receives onCancel and is then cleared.
 */
package transport.upload;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.ellavia.android.login.saml.SAMLAuthenticationCallback;
import com.ellavia.android.login.saml.SAMLSignInActivity;
import com.ellavia.android.login.saml.SAMLSignInClient;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            default:
                {
                    SAMLSignInActivity.Companion companion = SAMLSignInActivity.Companion;
                    SAMLAuthenticationCallback callback = SAMLSignInClient.callback;
                    // The null check makes a run with no sign-in pending, or a repeated run, do
                    // nothing.
                    if (callback != null) {
                        callback.onCancel();
                    }
                    // Clearing the callback after notifying it means this runnable delivers
                    // onCancel at most once per stored callback. Later runs find null.
                    SAMLSignInClient.callback = null;
                    return;
                }
        }
    }
}
