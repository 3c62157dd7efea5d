/*
 * Pairs a list of TableRowSelection rows with the column header strings.
 */
package com.ellavia.essentials.widget.tableviewnew

data class TableDataMultiple(val tableRows: ArrayList<TableRowSelection>,
                     val columnList: ArrayList<String>)
