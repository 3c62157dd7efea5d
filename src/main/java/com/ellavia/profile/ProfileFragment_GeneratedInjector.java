/*
 * Defines the call through which the component injects a ProfileFragment instance.
 */
package com.ellavia.profile;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
