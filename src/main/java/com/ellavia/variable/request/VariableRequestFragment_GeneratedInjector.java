/*
 * One-method interface that the generated component is cast to so Hilt_VariableRequestFragment can
 * inject it.
 */
package com.ellavia.variable.request;

public interface VariableRequestFragment_GeneratedInjector {
    void inject();
}
