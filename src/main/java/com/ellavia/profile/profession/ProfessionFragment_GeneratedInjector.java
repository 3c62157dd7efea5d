/*
 * Declares the inject call run once by Hilt_ProfessionFragment on attach.
 */
package com.ellavia.profile.profession;

public interface ProfessionFragment_GeneratedInjector {
    void inject();
}
