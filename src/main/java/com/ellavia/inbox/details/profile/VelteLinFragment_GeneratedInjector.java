package com.ellavia.inbox.details.profile;

/**
 * Called from Hilt_VelteLinFragment.onAttach at most once per fragment, guarded by its
 * injected flag.
 */
public interface VelteLinFragment_GeneratedInjector {
    void injectFragment();
}
