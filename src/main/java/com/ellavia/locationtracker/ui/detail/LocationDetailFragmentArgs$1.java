package com.ellavia.locationtracker.ui.detail;

/**
 * Marker type that only selects the public constructor of LocationDetailFragmentArgs; it carries no
 * state.
 */
public class LocationDetailFragmentArgs$1 {}
