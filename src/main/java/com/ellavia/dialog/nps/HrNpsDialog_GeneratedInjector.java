/*
 * The fragment component is cast to this interface, and inject() is called once when the HR NPS
 * dialog first attaches.
 */
package com.ellavia.dialog.nps;

public interface HrNpsDialog_GeneratedInjector {
    void inject();
}
