/*
 * Empty marker type that selects the public action constructor; carries no data.
 */
package com.ellavia.onduty;

class AddRequestFragmentDirections$1{
}
