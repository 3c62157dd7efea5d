/*
 * Its single inject call runs once, when the dialog first attaches.
 */
package com.ellavia.travel.approval;

public interface ZalbeNiaBookCardDetails_GeneratedInjector {
    void injectBookCardDetails();
}
