/*
 * Empty class, used only as the marker parameter of the create-expense action's public
 * constructor.
 */
package com.ellavia.expense.expense.receipt_parser;

public class PelneRixFragmentDirections$1 {
}
