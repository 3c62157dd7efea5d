/*
 * Injection entry point that Hilt_FiltersDialog calls on first attach.
 */
package com.ellavia.inbox.filters;

public interface FiltersDialog_GeneratedInjector {
  
    void inject();
    
}
