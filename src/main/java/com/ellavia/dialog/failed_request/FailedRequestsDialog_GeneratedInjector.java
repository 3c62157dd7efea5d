/*
 * Interface the dialog base class casts its component to, to run injection once.
 */
package com.ellavia.dialog.failed_request;

public interface FailedRequestsDialog_GeneratedInjector {
    void injectFailedRequests();
}
