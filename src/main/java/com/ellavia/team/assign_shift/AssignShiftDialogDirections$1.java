/*
 * Declares an empty class that the public action constructors in this package take as an extra
 * trailing parameter.
 */
package com.ellavia.team.assign_shift;

public class AssignShiftDialogDirections$1 {
}
