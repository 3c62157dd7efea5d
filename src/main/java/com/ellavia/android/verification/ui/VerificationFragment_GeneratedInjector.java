package com.ellavia.android.verification.ui;

/**
 * Injection hook that Hilt_VerificationFragment calls once, on first attach.
 */
public interface VerificationFragment_GeneratedInjector {
    void injectVerificationFragment();
}
