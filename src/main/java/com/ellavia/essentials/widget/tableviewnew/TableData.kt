/*
 * Pairs a list of TableRow rows with the column header strings.
 */
package com.ellavia.essentials.widget.tableviewnew

data class TableData(val tableRows: ArrayList<TableRow>,
                     val columnList: ArrayList<String>)
