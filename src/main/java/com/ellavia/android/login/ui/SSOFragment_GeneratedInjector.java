/*
 * A single no-argument injection hook declared for SSOFragment.
 */
package com.ellavia.android.login.ui;

public interface SSOFragment_GeneratedInjector {
    void injectSSOFragment();
}
