/*
 * A single no-argument injection hook declared for UserNameFragment.
 */
package com.ellavia.android.login.ui;

public interface UserNameFragment_GeneratedInjector {
    void injectUserNameFragment();
}
