/*
 * Entry point that Hilt_FamilyPostDialog casts its component to before injecting.
 */
package com.ellavia.profile.family;

public interface FamilyPostDialog_GeneratedInjector {
    void injectFamilyPostDialog();
}
