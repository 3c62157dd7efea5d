/*
 * Declares the single no-argument call the fragment's onAttach uses to inject.
 */
package com.ellavia.travel.approval;

public interface TravelRequestApprovalFragment_GeneratedInjector {
    void injectRequestApprovalFragment();
}
