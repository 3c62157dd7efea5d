/*
 * Interface declaring one inject method that takes no arguments and returns nothing.
 */
package com.ellavia.more.attendance;

public interface AttendanceDetailDialog_GeneratedInjector {
    void inject();
}
