/*
 * Declares the one no-argument injection call Hilt_PayslipFragment makes on first attach.
 */
package com.ellavia.more.payslip;

public interface PayslipFragment_GeneratedInjector {
    void injectPayslipFragment();
}
