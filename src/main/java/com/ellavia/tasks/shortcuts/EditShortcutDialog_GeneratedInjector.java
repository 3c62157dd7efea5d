/*
 * Cast target for Hilt_EditShortcutDialog's component; its one method runs injection.
 */
package com.ellavia.tasks.shortcuts;

public interface EditShortcutDialog_GeneratedInjector {
    void injectEditShortcutDialog();
}
