/*
 * Hook through which a component injects dependencies into an InboxFragment.
 */
package com.ellavia.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
