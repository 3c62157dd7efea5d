package com.ellavia.asset.adapter

/**
 * Open base for row actions sent to the adapter's listener.
 */
open class NewAssetAction {
    class OnChangeDate(position: Int, newAssetItem: NewAssetItem) : NewAssetAction()
}
