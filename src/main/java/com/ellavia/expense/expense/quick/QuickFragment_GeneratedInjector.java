/*
 * Component contract that the Hilt base class casts to and calls inject() on once per instance.
 */
package com.ellavia.expense.expense.quick;

public interface QuickFragment_GeneratedInjector {
    void inject();
}
