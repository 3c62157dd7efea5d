/*
 * Empty class, used here only as the ignored last parameter type of the public direction
 * constructors.
 */
package com.ellavia.performancereview;

public class PerformanceReviewFragmentDirections$1 {}
