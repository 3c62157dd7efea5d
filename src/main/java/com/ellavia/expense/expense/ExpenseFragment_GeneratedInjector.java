/*
 * Hilt_ExpenseFragment casts its generated component to this type and calls inject() once.
 */
package com.ellavia.expense.expense;

public interface ExpenseFragment_GeneratedInjector {
    void inject();
}
