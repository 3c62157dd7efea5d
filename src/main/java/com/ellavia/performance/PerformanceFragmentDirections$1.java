/*
 * Empty class used as the extra accessor parameter type of the public action constructors.
 */
package com.ellavia.performance;

class PerformanceFragmentDirections$1 {

}
