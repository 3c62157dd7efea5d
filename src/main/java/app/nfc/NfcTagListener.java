/*
 * NFC reader callback that wraps each discovered Tag in an NfcYubiKeyDevice and passes it to a
 * Callback. The device is built from the tag, an NfcConfiguration's a value and an
 * ExecutorService. The Callback, configuration and executor come from the first, second and third
 * slots of a TripleBindingHandler.
 */
package app.nfc;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import app.dispatch4.TripleBindingHandler;

import com.yubico.yubikit.android.transport.nfc.NfcConfiguration;
import com.yubico.yubikit.android.transport.nfc.NfcDispatcher;
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.yubico.yubikit.core.util.Callback;

import java.util.concurrent.ExecutorService;

public final class NfcTagListener implements NfcAdapter.ReaderCallback {
    public final NfcDispatcher.OnTagHandler tagHandler;

    public NfcTagListener(TripleBindingHandler tripleBindingHandler) {
        this.tagHandler = tripleBindingHandler;
    }

    @Override // android.nfc.NfcAdapter.ReaderCallback
    public final void onTagDiscovered(Tag tag) {
        // Only a TripleBindingHandler is ever stored, so this cast holds; wrong types in its slots
        // would throw ClassCastException.
        TripleBindingHandler tripleBindingHandler = (TripleBindingHandler) this.tagHandler;
        Callback callback = (Callback) tripleBindingHandler.first;
        NfcConfiguration nfcConfiguration = (NfcConfiguration) tripleBindingHandler.second;
        ExecutorService executorService = (ExecutorService) tripleBindingHandler.third;
        callback.invoke(new NfcYubiKeyDevice(tag, nfcConfiguration.a, executorService));
    }
}
