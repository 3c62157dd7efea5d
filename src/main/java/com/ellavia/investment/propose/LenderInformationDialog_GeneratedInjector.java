/*
 * Declares the no-argument injection hook called when the lender dialog attaches.
 */
package com.ellavia.investment.propose;

public interface LenderInformationDialog_GeneratedInjector {
    void inject();
}
