/*
 * Declares the single no-argument inject hook for the activity logs dialog.
 */
package com.ellavia.more.galvotro;

public interface ActivityLogsDialog_GeneratedInjector {
  void inject();
}
