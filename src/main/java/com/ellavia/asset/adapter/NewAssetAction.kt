/*
 * Events sent from asset rows; OnChangeDate carries the tapped row's position and its item.
 */
package com.ellavia.asset.adapter

open class NewAssetAction {
    class OnChangeDate(val position: Int, val newAssetItem: NewAssetItem) : NewAssetAction()
}
