/*
 * Runs one of two event store queries for a transport context inside a SynchronizationGuard
 * critical section, picked by kind. With 0 it returns the result of a0 on the uploader's
 * EventStore c, and with any other value it returns the result of p0.
 */
package transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class CriticalSectionQuery implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public CriticalSectionQuery(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Kind is fixed at construction. Any value other than 0, including negative ones, takes
        // the p0 branch. The result goes back unchanged to the caller of runCriticalSection.
        switch (kind) {
            case 0:
                {
                    final Uploader uploader = this.uploader;
                    final TransportContext transportContext = this.transportContext;
                    return uploader.c.a0(transportContext);
                }
            default:
                {
                    final Uploader uploader = this.uploader;
                    final TransportContext transportContext = this.transportContext;
                    return uploader.c.p0(transportContext);
                }
        }
    }
}
