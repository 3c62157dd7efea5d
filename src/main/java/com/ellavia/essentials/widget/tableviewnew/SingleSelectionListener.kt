package com.ellavia.essentials.widget.tableviewnew

interface SingleSelectionListener {
    fun onRowItemSelected(rowItem: RowItems)
    /**
     * EllaViaTableView passes the clicked row index here, with the header as row 0.
     */
    fun onColumnSelected(column: Int)
}
