/*
 * Holds one table row as a reassignable list of cell strings.
 */
package com.ellavia.essentials.widget.tableviewnew

data class TableRow(var rowItems: ArrayList<String>)
