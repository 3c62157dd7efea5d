/*
 * Empty class, used only as an ignored constructor parameter type.
 */
package com.ellavia.expense.expense.report;

class MileageFragmentDirections$1 {
}
