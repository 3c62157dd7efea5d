/*
 * Declares the inject call that the dialog's component receives once, on first attach.
 */
package com.ellavia.performancereview.finalreview;

public interface FinalReviewDialog_GeneratedInjector {
    void inject();
}
