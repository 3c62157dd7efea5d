/*
 * Empty class, used only as an extra constructor parameter type in the direction classes.
 */
package com.ellavia.more;

class MoreFragmentDirections$1 {
}
