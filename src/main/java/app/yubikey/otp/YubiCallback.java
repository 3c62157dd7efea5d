/*
 * Callback with three behaviours chosen by mode. Mode 0 forwards a Result unchanged to a wrapped
 * Callback. Mode 1 handles a UsbYubiKeyDevice for an OtpActivity. Any other mode answers a
 * Callback with Result.d applied to a stored PivSession. The target's type must match the mode, or
 * the cast throws ClassCastException.
 */
package app.yubikey.otp;

import app.yubikey.tasks.OtpCleanupTask;

import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.android.ui.OtpActivity;
import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;
import com.yubico.yubikit.piv.PivSession;
import com.yubico.yubikit.piv.jca.PivProvider;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;

public final class YubiCallback implements Callback {
    public final int mode;
    public final Object target;

    public YubiCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.yubico.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        int i = 0;
        switch (this.mode) {
            case 0:
                Callback callback = (Callback) this.target;
                Result result = (Result) obj;
                Logger logger = UsbYubiKeyDevice.i;
                callback.invoke(result);
                return;
            case 1:
                final OtpActivity otpActivity = (OtpActivity) this.target;
                UsbYubiKeyDevice usbYubiKeyDevice = (UsbYubiKeyDevice) obj;
                otpActivity.q++;
                final OtpCleanupTask otpCleanupTask = new OtpCleanupTask(otpActivity, i);
                ExecutorService executorService = usbYubiKeyDevice.a_3;
                // If the device's a_3 executor has already terminated, the cleanup task built with
                // mode 0 (from i) runs at once on this thread; otherwise it is stored in the
                // device's h field instead of running now.
                if (executorService.isTerminated()) {
                    otpCleanupTask.run();
                } else {
                    usbYubiKeyDevice.h = otpCleanupTask;
                }
                // Whichever branch ran above, a mode 1 OtpCleanupTask is then posted to the
                // activity's UI thread.
                otpActivity.runOnUiThread(new OtpCleanupTask(otpActivity, 1));
                return;
            default:
                PivSession pivSession = (PivSession) this.target;
                Callback callback2 = (Callback) obj;
                Map<String, String> map = PivProvider.c;
                callback2.invoke(Result.d(pivSession));
                return;
        }
    }
}
