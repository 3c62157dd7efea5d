/*
 * Interface that the fragment's component is cast to in Hilt_RequestLeaveFragment before
 * injection; its single inject method takes no argument.
 */
package com.ellavia.leave;

public interface RequestLeaveFragment_GeneratedInjector {
    void inject();
}
