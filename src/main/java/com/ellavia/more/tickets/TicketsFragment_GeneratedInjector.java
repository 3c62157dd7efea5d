/*
 * Declares one no-argument hook for injecting the tickets fragment.
 */
package com.ellavia.more.tickets;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment();
}
