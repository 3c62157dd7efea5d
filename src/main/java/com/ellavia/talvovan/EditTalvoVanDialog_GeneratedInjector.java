/*
 * Declares the no-argument injection hook named for EditTalvoVanDialog's component.
 */
package com.ellavia.talvovan;

public interface EditTalvoVanDialog_GeneratedInjector {
    void injectEditTalvoVanDialog();
}
