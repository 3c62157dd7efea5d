package com.ellavia.team;

// Extra parameter type of the actions' public constructors.
class TeamsFragmentDirectionsMarker {
}
