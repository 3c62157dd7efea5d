/*
 * Empty type; the direction classes here take it as an ignored constructor argument.
 */
package com.ellavia.more.attendance;

public class AttendanceFragmentDirections$1 {
}
