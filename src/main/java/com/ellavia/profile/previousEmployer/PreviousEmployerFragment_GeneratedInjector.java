/*
 * Declares the inject call that Hilt_PreviousEmployerFragment runs once when attached.
 */
package com.ellavia.profile.previousEmployer;

public interface PreviousEmployerFragment_GeneratedInjector {
    void inject();
}
