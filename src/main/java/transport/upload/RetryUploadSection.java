/*
 * Used as a critical section by UploadRunnable when no network is connected. It passes the
 * transport context, with the attempt number raised by one, to the uploader's d and returns null.
 */
package transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RetryUploadSection implements SynchronizationGuard.CriticalSection {
    public final int attempt;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public RetryUploadSection(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        // For example, a failed try at attempt 2 passes 3, so the following attempt carries the
        // next number.
        uploader.d.a(transportContext, attempt + 1);
        return null;
    }
}
