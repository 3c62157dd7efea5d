/*
 * Hook through which a component performs injection for BulkActionDialog.
 */
package com.ellavia.inbox.bulkaction;

public interface BulkActionDialog_GeneratedInjector {
  void injectBulkActionDialog();
}
