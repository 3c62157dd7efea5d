/*
 * Empty class; its only shown use is as a constructor parameter type.
 */
package com.ellavia.timesheet;

class EmptyTimesheetDialogFragmentDirections$1 {}
