package com.ellavia.team;

/**
 * The actions of the team tab; each builds its TeamsFragmentDirections$Action* class through the
 * public constructor that takes the marker TeamsFragmentDirectionsMarker.
 */
public class TeamsFragmentDirections {
    private TeamsFragmentDirections() {
    }

    public static TeamsFragmentDirections$ActionToTeamActionDialog actionToTeamActionDialog(int employee) {
        return new TeamsFragmentDirections$ActionToTeamActionDialog(employee, null);
    }

    public static TeamsFragmentDirections$ActionToAssignShiftDialog actionToAssignShiftDialog(int[] employees) {
        return new TeamsFragmentDirections$ActionToAssignShiftDialog(employees, null);
    }

    public static TeamsFragmentDirections$ActionToMarkAttendanceDialog actionToMarkAttendanceDialog(int[] employees) {
        return new TeamsFragmentDirections$ActionToMarkAttendanceDialog(employees, null);
    }
}
