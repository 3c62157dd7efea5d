/*
 * Declares an empty class in the network package, with no members.
 */
package com.ellavia.android.network

class NetworkDetectionModule
