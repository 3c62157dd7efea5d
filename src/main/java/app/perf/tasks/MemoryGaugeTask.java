/*
 * Runnable that takes one memory reading from a MemoryGaugeCollector for a given Timer and adds it
 * to the collector's b collection. Both mode values run the same code, so the mode passed in has
 * no effect.
 */
package app.perf.tasks;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryGaugeTask implements Runnable {
    public final int mode;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.mode = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MemoryGaugeCollector memoryGaugeCollector = this.collector;
                Timer timer = this.timer;
                AndroidLogger androidLogger = MemoryGaugeCollector.f;
                // The method b and the field b share a name but are distinct members. The call
                // takes the timer and returns an AndroidMemoryReading or null; the field is the
                // collection that receives it.
                AndroidMemoryReading reading = memoryGaugeCollector.b(timer);
                // A null reading is skipped, so b gains only non-null entries here.
                if (reading != null) {
                    memoryGaugeCollector.b.add(reading);
                    return;
                }
                return;
            default:
                MemoryGaugeCollector memoryGaugeCollector2 = this.collector;
                Timer timer2 = this.timer;
                AndroidLogger androidLogger2 = MemoryGaugeCollector.f;
                AndroidMemoryReading reading2 = memoryGaugeCollector2.b(timer2);
                if (reading2 != null) {
                    memoryGaugeCollector2.b.add(reading2);
                    return;
                }
                return;
        }
    }
}
