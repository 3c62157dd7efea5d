/*
 * Injection entry point called once on attach by Hilt_ReopenCommentDialog, after it casts its
 * component to this type.
 */
package com.ellavia.helpdesk.workflow;

public interface ReopenCommentDialog_GeneratedInjector {
  void inject();
}
