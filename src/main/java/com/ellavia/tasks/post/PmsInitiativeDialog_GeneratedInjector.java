/*
 * Interface that Hilt_PmsInitiativeDialog casts its generated component to before injecting.
 */
package com.ellavia.tasks.post;

public interface PmsInitiativeDialog_GeneratedInjector {
  void injectPmsInitiativeDialog();
}
