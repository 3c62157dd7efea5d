/*
 * Lets an RxJava Disposable stand in for a kotlinx coroutines DisposableHandle, so that disposing
 * the handle disposes the wrapped Disposable.
 */
package rx.bridge;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher;

public final class DisposableHandleAdapter implements DisposableHandle {
    public final Disposable disposable;

    public DisposableHandleAdapter(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        int dispatcherState = SchedulerCoroutineDispatcher.d;
        this.disposable.dispose();
    }
}
