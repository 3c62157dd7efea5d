/*
 * Declares one no-argument hook for injecting the ticket filters dialog.
 */
package com.ellavia.more.tickets;

public interface TicketFiltersDialog_GeneratedInjector {
  void injectTicketFiltersDialog();
}
