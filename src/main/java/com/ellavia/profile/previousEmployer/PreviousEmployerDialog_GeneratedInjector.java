/*
 * Declares the single inject call that Hilt_PreviousEmployerDialog makes once on attach.
 */
package com.ellavia.profile.previousEmployer;

public interface PreviousEmployerDialog_GeneratedInjector {
    void inject();
}
