/*
 * A cancellation token that is never cancelled; registering a listener stores nothing and returns
 * the same token.
 */
package com.calrira.locus

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

class EmptyCancellationToken : CancellationToken() {
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken = this
    override fun isCancellationRequested() = false
}
