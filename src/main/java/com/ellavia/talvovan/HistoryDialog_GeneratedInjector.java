/*
 * Injector type that Hilt_HistoryDialog casts its component to and calls once on attach.
 */
package com.ellavia.talvovan;

public interface HistoryDialog_GeneratedInjector {
    void injectHistoryDialog();
}
