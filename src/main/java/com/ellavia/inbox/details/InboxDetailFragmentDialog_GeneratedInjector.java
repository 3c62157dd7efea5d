/*
 * Declares one no-argument injection method for a dependency component.
 */
package com.ellavia.inbox.details;

public interface InboxDetailFragmentDialog_GeneratedInjector {
  void injectInboxDetailFragmentDialog();
}
