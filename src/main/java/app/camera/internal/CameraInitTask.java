/*
 * Runnable that, when run, only schedules a follow-up job on its stored Executor rather than doing
 * the work itself. The constructor used fixes the mode. The CameraX-first constructor sets mode 0,
 * which passes the camera's Context field i, the executor, the completer and the long value to a
 * d_2 task. The Executor-first constructor sets mode 1, which wraps the stored ListenableFuture,
 * completer and long value in a FutureTimeoutTask. All fields are final, so running an instance
 * twice schedules the same job twice.
 */
package app.camera.internal;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import callbacks.FutureTimeoutTask;

import java.util.concurrent.Executor;

public final class CameraInitTask implements Runnable {
    /**
     * Selects the branch in run; the constructors assign only 0 or 1, and any value other than 0
     * takes the future branch.
     */
    public final int mode;
    public final Object source;
    public final Executor executor;
    public final long timeMillis;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraInitTask(Executor executor, ListenableFuture listenableFuture, CallbackToFutureAdapter.Completer completer, long j) {
        this.mode = 1;
        this.executor = executor;
        this.source = listenableFuture;
        this.completer = completer;
        this.timeMillis = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CameraX cameraX = (CameraX) this.source;
                Executor executor = this.executor;
                long j = this.timeMillis;
                CallbackToFutureAdapter.Completer<Void> completer = this.completer;
                Context context = cameraX.i;
                executor.execute(new androidx.camera.core.d_2(cameraX, context, executor, completer, j));
                return;
            default:
                Executor executor2 = this.executor;
                ListenableFuture listenableFuture = (ListenableFuture) this.source;
                CallbackToFutureAdapter.Completer completer2 = this.completer;
                long j2 = this.timeMillis;
                executor2.execute(new FutureTimeoutTask(listenableFuture, completer2, j2));
                return;
        }
    }

    public CameraInitTask(CameraX cameraX, Executor executor, long j, CallbackToFutureAdapter.Completer completer) {
        this.mode = 0;
        this.source = cameraX;
        this.executor = executor;
        this.timeMillis = j;
        this.completer = completer;
    }
}
