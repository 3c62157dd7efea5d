package com.ellavia.team.team_action_dialog;

// Parameter type that marks the public constructors of the direction classes.
public class TeamActionViewsDialogDirectionsMarker {
}
