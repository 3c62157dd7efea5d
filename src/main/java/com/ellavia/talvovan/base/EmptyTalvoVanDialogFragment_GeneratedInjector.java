/*
 * Single-method injector interface that the fragment's generated component is cast to.
 */
package com.ellavia.talvovan.base;

public interface EmptyTalvoVanDialogFragment_GeneratedInjector {
    void injectMembers();
}
