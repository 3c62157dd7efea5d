/*
 * Declares the no-argument injection call that Hilt_BankPostDialog makes on its first attach.
 */
package com.ellavia.profile.bank;

public interface BankPostDialog_GeneratedInjector {
    void injectBankPostDialog();
}
