/*
 * Declares the one injection call that Hilt_ReportingEmpSearchDialog makes on first attach.
 */
package com.ellavia.leave.planned;

public interface ReportingEmpSearchDialog_GeneratedInjector{
  void injectReportingEmpSearchDialog();
}
