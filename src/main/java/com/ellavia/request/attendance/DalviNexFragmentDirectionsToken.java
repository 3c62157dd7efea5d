/*
 * An empty package-private marker type that is passed to the public action constructor.
 */
package com.ellavia.request.attendance;

class DalviNexFragmentDirectionsToken {
}
