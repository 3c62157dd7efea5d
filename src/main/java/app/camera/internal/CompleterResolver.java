/*
 * Resolver for CallbackToFutureAdapter that publishes the completer it receives into a shared
 * AtomicReference, so code holding that reference can later complete or cancel the future; it
 * returns a debug label for that future.
 */
package app.camera.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final AtomicReference completerRef;
    public final String tag;

    public CompleterResolver(AtomicReference atomicReference, String str, int i) {
        this.mode = i;
        this.completerRef = atomicReference;
        this.tag = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The label is the tag plus a suffix picked by mode: 0 gives "-cancellation", 1 gives
        // "-status", and any other value gives "-Surface". For tag "cam" and mode 1 the label is
        // "cam-status". Every branch overwrites the reference.
        switch (this.mode) {
            case 0:
                AtomicReference atomicReference = this.completerRef;
                String str = this.tag;
                atomicReference.set(completer);
                return str + "-cancellation";
            case 1:
                AtomicReference atomicReference2 = this.completerRef;
                String str2 = this.tag;
                atomicReference2.set(completer);
                return str2 + "-status";
            default:
                AtomicReference atomicReference3 = this.completerRef;
                String str3 = this.tag;
                atomicReference3.set(completer);
                return str3 + "-Surface";
        }
    }
}
