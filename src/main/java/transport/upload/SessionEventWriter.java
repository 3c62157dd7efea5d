/*
 * One class plays two unrelated roles, picked by the constructor and sharing four untyped fields.
 * Built from session strings and StaticSessionData, it is a Deferred handler that calls
 * prepareNativeSession on the provided native component. Built from an Uploader, events, a context
 * and a delay, it is a critical section that stores the events through d0 and then sets C0 to
 * g.a() plus the delay. Each role casts the fields to its own types, so calling the other role's
 * method throws ClassCastException.
 */
package transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionEventWriter implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * The meaning of each field depends on the constructor. sessionId holds the session id or the
     * Uploader, eventSource holds the source or the event Iterable, data holds StaticSessionData
     * or a TransportContext, and timestamp holds the start time or the delay.
     */
    public final Object data;
    public final Object eventSource;
    public final Object sessionId;
    public final long timestamp;

    public SessionEventWriter(String sessionId, String eventSource, long timestamp, StaticSessionData staticSessionData) {
        this.sessionId = sessionId;
        this.eventSource = eventSource;
        this.timestamp = timestamp;
        this.data = staticSessionData;
    }

    @Override
    public final void handle(Provider provider) {
        final String session = (String) this.sessionId;
        final String source = (String) this.eventSource;
        final long startTime = this.timestamp;
        final StaticSessionData staticSessionData = (StaticSessionData) this.data;
        NativeSessionFileProvider nativeSessionFileProvider = CrashlyticsNativeComponentDeferredProxy.c;
        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession(session, source, startTime, staticSessionData);
    }

    public SessionEventWriter(Uploader uploader, Iterable iterable, TransportContext transportContext, long delay) {
        this.sessionId = uploader;
        this.eventSource = iterable;
        this.data = transportContext;
        this.timestamp = delay;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.sessionId;
        Iterable events = (Iterable) this.eventSource;
        TransportContext transportContext = (TransportContext) this.data;
        long delay = this.timestamp;
        // d0 runs before C0 within the same guarded execute, so both store updates happen in one
        // critical section run.
        uploader.c.d0(events);
        // This is the same computation as ScheduleUploadSection: the current g.a() value plus the
        // delay.
        uploader.c.C0(uploader.g.a() + delay, transportContext);
        return null;
    }
}
