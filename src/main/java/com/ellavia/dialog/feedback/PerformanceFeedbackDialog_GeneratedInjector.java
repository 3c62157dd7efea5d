/*
 * Interface the dialog base class casts its component to, so injection can run.
 */
package com.ellavia.dialog.feedback;

public interface PerformanceFeedbackDialog_GeneratedInjector {
    void injectPerformanceFeedback();
}
