package com.ellavia.android.login.ui;

/**
 * Declares injectLoginWithQR, which Hilt_LoginWithQRFragment calls the first time it attaches.
 */
public interface LoginWithQRFragment_GeneratedInjector {
public void injectLoginWithQR();
}
