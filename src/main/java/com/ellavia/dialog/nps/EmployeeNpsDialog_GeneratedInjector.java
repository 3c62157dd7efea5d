/*
 * The fragment component is cast to this interface, and inject() is called once when the employee
 * NPS dialog first attaches.
 */
package com.ellavia.dialog.nps;

public interface EmployeeNpsDialog_GeneratedInjector {
    void inject();
}
