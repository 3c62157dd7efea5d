/*
 * Interface with one void, no-argument method for the update ticket dialog; it holds no state.
 */
package com.ellavia.helpdesk.detail;

public interface DialogUpdateHelpdeskTicket_GeneratedInjector {
  void injectDialogUpdateHelpdeskTicket();
}
