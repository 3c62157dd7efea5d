/*
 * Callback that casts its argument to Result and reads UsbYubiKeyDevice.i, then returns without
 * forwarding or storing the result.
 */
package app.yubikey.otp;

import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;

import org.slf4j.Logger;

public final class LoggingCallback implements Callback {
    @Override // com.yubico.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        Result result = (Result) obj;
        Logger logger = UsbYubiKeyDevice.i;
    }
}
