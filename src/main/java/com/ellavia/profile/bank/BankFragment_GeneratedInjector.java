/*
 * Declares the no-argument injection call that Hilt_BankFragment makes on its first attach.
 */
package com.ellavia.profile.bank;

public interface BankFragment_GeneratedInjector {
    void injectBankFragment();
}
