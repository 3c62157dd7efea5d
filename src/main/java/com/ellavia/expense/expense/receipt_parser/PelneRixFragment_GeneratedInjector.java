/*
 * Component contract that Hilt_PelneRixFragment casts to and calls inject() on once per instance.
 */
package com.ellavia.expense.expense.receipt_parser;

public interface PelneRixFragment_GeneratedInjector {
    void inject();
}
