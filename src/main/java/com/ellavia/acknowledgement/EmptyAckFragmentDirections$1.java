/*
 * Empty type used only as the marker parameter of the public accessor constructor.
 */
package com.ellavia.acknowledgement;

class EmptyAckFragmentDirections$1 {
}
