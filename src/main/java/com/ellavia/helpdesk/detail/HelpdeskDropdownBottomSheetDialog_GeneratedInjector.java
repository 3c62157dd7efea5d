/*
 * Injector contract with one no-argument inject method and no other members.
 */
package com.ellavia.helpdesk.detail;

public interface HelpdeskDropdownBottomSheetDialog_GeneratedInjector {
  void inject();
}
