/*
 * Declares an empty LocationModule class with no members or behavior.
 */
package com.ellavia.android.location

class LocationModule
