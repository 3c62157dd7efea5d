/*
 * Inside a critical section, passes the sum of uploader.g.a() and the stored delay, together with
 * the transport context, to C0 on the uploader's event store. It returns null.
 */
package transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleUploadSection implements SynchronizationGuard.CriticalSection {
    public final long delay;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public ScheduleUploadSection(Uploader uploader, TransportContext transportContext, long delay) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        long delay = this.delay;
        // The delay is added to a fresh g.a() value at execution time, not at construction. For
        // example, if a() gives 1000 and delay is 500, C0 receives 1500. Long addition wraps
        // around if the delay is huge.
        uploader.c.C0(uploader.g.a() + delay, transportContext);
        return null;
    }
}
