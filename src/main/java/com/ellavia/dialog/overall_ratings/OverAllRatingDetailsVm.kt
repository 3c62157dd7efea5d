package com.ellavia.dialog.overall_ratings

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow

/**
 * Holds the rows list the dialog fills and the LiveData that publishes it as table data.
 */
class OverAllRatingDetailsVm : BaseVm() {

    var rows: ArrayList<TableRow> = ArrayList()
    var tableData = MutableLiveData(TableData(rows, arrayListOf()))

}
