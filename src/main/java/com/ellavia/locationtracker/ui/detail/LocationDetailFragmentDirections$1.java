/*
 * Empty marker type; the action's public constructor accepts and ignores it.
 */
package com.ellavia.locationtracker.ui.detail;

class LocationDetailFragmentDirections$1
{
}
