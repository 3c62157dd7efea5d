package com.ellavia.timesheet.timeRequest;

/**
 * The time request list's action to the add screen; it builds its action class through the public
 * constructor that takes the marker TimeRequestFragmentDirections$1.
 */
public class TimeRequestFragmentDirections {
    private TimeRequestFragmentDirections() {
    }

    public static TimeRequestFragmentDirections$ActionToAddTimeRequestFragment actionToAddTimeRequestFragment(boolean updateItem) {
        return new TimeRequestFragmentDirections$ActionToAddTimeRequestFragment(updateItem, null);
    }
}
