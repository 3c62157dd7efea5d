/*
 * Cast target for Hilt_ShortcutsDialog's component; its one method runs injection.
 */
package com.ellavia.tasks.shortcuts;

public interface ShortcutsDialog_GeneratedInjector {
    void injectShortcutsDialog();
}
