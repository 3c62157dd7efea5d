package com.ellavia.more;

// Marker type taken by the public constructors of the direction classes.
class MoreNavGraphDirections$1 {}
