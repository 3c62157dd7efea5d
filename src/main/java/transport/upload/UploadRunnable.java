/*
 * Makes one upload attempt for a transport context, and the completion runnable runs on every exit
 * path. The attempt first runs a MultiCallback over the event store in a critical section, then
 * checks the active network. Offline, it records a retry through RetryUploadSection; connected, it
 * calls uploader.a with the same attempt. A SynchronizationException from either critical section
 * passes attempt + 1 to the uploader's d directly, outside the guard.
 */
package transport.upload;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.dispatch2.MultiCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadRunnable implements Runnable {
    public final Runnable completion;
    public final int attempt;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int attempt, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.completion = runnable;
    }

    @Override
    public void run() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable runnable = this.completion;
        try {
            SynchronizationGuard guard = uploader.f;
            EventStore eventStore = uploader.c;
            // This guarded step runs on every attempt, before and regardless of the connectivity
            // check.
            guard.runCriticalSection(new MultiCallback(eventStore, 8));
            // A null result, meaning no default network, counts as offline, and so does a network
            // that exists but is not connected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = true;
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
            // Without a network connection the upload is rescheduled instead of attempted
            if (!connected) {
                uploader.f.runCriticalSection(new RetryUploadSection(uploader, transportContext, attempt));
            } else {
                uploader.a(transportContext, attempt);
            }
        } catch (SynchronizationException e) {
            // This gives the same attempt + 1 as RetryUploadSection, but without the guard, so the
            // retry is still recorded when the critical section throws.
            uploader.d.a(transportContext, attempt + 1);
        } finally {
            // Other exceptions, for example from uploader.a, still propagate, but only after the
            // completion has run.
            runnable.run();
        }
    }
}
