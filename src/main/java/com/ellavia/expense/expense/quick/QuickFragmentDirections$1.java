/*
 * Empty class, used only as the map action's marker parameter type.
 */
package com.ellavia.expense.expense.quick;

class QuickFragmentDirections$1 {
}
