/*
 * Empty marker type, taken as the extra parameter of ActionToAddTimeRequestFragment's public
 * constructor.
 */
package com.ellavia.timesheet.timeRequest;

class TimeRequestFragmentDirections$1 {
}
