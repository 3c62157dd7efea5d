/*
 * Entry point that Hilt_FamilyFragment casts its component to before injecting.
 */
package com.ellavia.profile.family;

public interface FamilyFragment_GeneratedInjector {
    void injectFamilyFragment();
}
