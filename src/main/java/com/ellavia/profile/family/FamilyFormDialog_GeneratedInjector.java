/*
 * Entry point that Hilt_FamilyFormDialog casts its component to before injecting.
 */
package com.ellavia.profile.family;

public interface FamilyFormDialog_GeneratedInjector {
    void injectFamilyFormDialog();
}
