/*
 * A single no-argument injection hook declared for SplashFragment.
 */
package com.ellavia.android.login.ui;

public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment();
}
