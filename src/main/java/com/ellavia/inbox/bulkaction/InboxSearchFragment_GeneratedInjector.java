/*
 * Hook through which a component performs injection for InboxSearchFragment.
 */
package com.ellavia.inbox.bulkaction;

public interface InboxSearchFragment_GeneratedInjector {
  void injectInboxSearchFragment();
}
