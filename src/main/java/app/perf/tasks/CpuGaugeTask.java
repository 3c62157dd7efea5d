/*
 * Runnable that takes one CPU reading from a CpuGaugeCollector for a given Timer and stores it in
 * the collector's a_3 collection. Both mode values run identical code, so mode does not change the
 * outcome. The collector and timer are fixed at construction, so every run uses the same timer
 * object.
 */
package app.perf.tasks;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeTask implements Runnable {
    public final int mode;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.mode = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CpuGaugeCollector cpuGaugeCollector = this.collector;
                Timer timer = this.timer;
                AndroidLogger androidLogger = CpuGaugeCollector.g;
                CpuMetricReading reading = cpuGaugeCollector.b(timer);
                // b may yield null; a null reading is dropped rather than added, so a_3 gains only
                // non-null readings from this task.
                if (reading != null) {
                    cpuGaugeCollector.a_3.add(reading);
                    return;
                }
                return;
            default:
                CpuGaugeCollector cpuGaugeCollector2 = this.collector;
                Timer timer2 = this.timer;
                AndroidLogger androidLogger2 = CpuGaugeCollector.g;
                CpuMetricReading reading2 = cpuGaugeCollector2.b(timer2);
                if (reading2 != null) {
                    cpuGaugeCollector2.a_3.add(reading2);
                    return;
                }
                return;
        }
    }
}
