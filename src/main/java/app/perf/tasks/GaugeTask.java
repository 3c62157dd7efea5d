/*
 * Runnable that defers a static GaugeManager call, using a session id and process state captured
 * at construction. Mode 0 calls GaugeManager.c and any other mode calls GaugeManager.a.
 */
package app.perf.tasks;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final int mode;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final ApplicationProcessState processState;

    public GaugeTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.mode = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.processState = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Being final, the arguments are always the references passed to the constructor, however
        // long the task waits before running.
        switch (this.mode) {
            case 0:
                GaugeManager.c(this.gaugeManager, this.sessionId, this.processState);
                return;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.processState);
                return;
        }
    }
}
