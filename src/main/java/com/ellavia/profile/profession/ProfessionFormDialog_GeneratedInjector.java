/*
 * Declares the single inject call that Hilt_ProfessionFormDialog makes on first attach.
 */
package com.ellavia.profile.profession;

public interface ProfessionFormDialog_GeneratedInjector {
    void inject();
}
