/*
 * Holds one asset entry's text fields, plus LiveData holders for their UI state that each start
 * empty; the period starts as permanent.
 */
package com.ellavia.asset.adapter

import androidx.lifecycle.MutableLiveData
import com.ellavia.asset.PERIOD_PERMANENT

data class NewAssetItem(
    var assetsDetail: String = "",
    var product: String = "",
    var assetSubType: String = "",
    var date: String = ""
) {
    val assetsDetailState = MutableLiveData("")
    val productState = MutableLiveData("")
    val assetSubTypeState = MutableLiveData("")
    val dateState = MutableLiveData("")
    private val period = MutableLiveData(PERIOD_PERMANENT)
}
