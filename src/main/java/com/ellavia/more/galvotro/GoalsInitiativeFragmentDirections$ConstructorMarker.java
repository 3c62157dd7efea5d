package com.ellavia.more.galvotro;

// Extra parameter type for the public constructors of the direction classes.
public class GoalsInitiativeFragmentDirections$ConstructorMarker {
}
