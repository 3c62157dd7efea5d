/*
 * Interface with one void, no-argument method for the request ticket dialog; it holds no state.
 */
package com.ellavia.helpdesk.detail;

public interface DialogRequestHelpdeskTicket_GeneratedInjector {
  void injectDialogRequestHelpdeskTicket();
}
