/*
 * Empty class; the action's public constructor takes it as an unread marker parameter.
 */
package com.ellavia.travel;

class EmptyTravelDialogFragmentDirections$1 {
}
