/*
 * One no-argument inject call, made by the dialog's base class on attach.
 */
package com.ellavia.travel.approval;

public interface ZalbeNiaCardDetails_GeneratedInjector {
    void injectCardDetails();
}
