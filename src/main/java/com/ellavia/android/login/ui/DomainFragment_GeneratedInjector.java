/*
 * Declares injectDomain, which Hilt_DomainFragment calls the first time it attaches.
 */
package com.ellavia.android.login.ui;

public interface DomainFragment_GeneratedInjector {
public void injectDomain();
}
