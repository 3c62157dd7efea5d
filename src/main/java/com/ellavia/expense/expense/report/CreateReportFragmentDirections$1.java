/*
 * Empty class used only as the unused marker parameter of the public directions constructors.
 */
package com.ellavia.expense.expense.report;

class CreateReportFragmentDirections$1 {
}
