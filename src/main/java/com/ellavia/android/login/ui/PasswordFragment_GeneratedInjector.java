package com.ellavia.android.login.ui;

/**
 * Declares injectPassword, which Hilt_PasswordFragment calls the first time it attaches.
 */
public interface PasswordFragment_GeneratedInjector {
public void injectPassword();
}
