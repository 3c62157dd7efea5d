package com.ellavia.talvovan;

/**
 * Hilt_ActionTalvoVanDialog casts its component to this type, then calls the method below.
 */
public interface ActionTalvoVanDialog_GeneratedInjector {
    void injectActionTalvoVanDialog();
}
