/*
 * Holds one table row as a reassignable list of RowItems values.
 */
package com.ellavia.essentials.widget.tableviewnew

data class TableRowSelection(var rowItems: ArrayList<RowItems>)
