/*
 * Declares one no-argument hook for injecting the request work-form detail dialog.
 */
package com.ellavia.more.request;

public interface RequestWorkFormDetailDialog_GeneratedInjector {
  void injectRequestWorkFormDetailDialog();
}
