/*
 * Routes each LiveData value to one UI action on the fragment, picked by the kind given at
 * construction: 0 veils or unveils the list, 1 dismisses, 2 writes the heading, and any other kind
 * submits through the fragment's view model.
 */
package com.ellavia.acknowledgement.asset

import androidx.lifecycle.Observer
import com.ellavia.acknowledgement.databinding.FragmentAssetAcknowledgeBinding
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.AssetDetail
import com.ellavia.domain.model.inbox.AssetStatus

class AckAssetObserver(private val fragment: AckAssetFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {

        when (kind) {
            0 -> {
                val show = value as Boolean
                if (show)
                    (fragment.binding as FragmentAssetAcknowledgeBinding).listView.veil()
                else
                    (fragment.binding as FragmentAssetAcknowledgeBinding).listView.unVeil()
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                val detail = value as AssetDetail?

                if (detail != null) {
                    // An IN_USE asset gets the in-use heading and any other status gets the plain
                    // one; either format string receives the asset name as its only argument. A
                    // null detail leaves the heading unchanged.
                    val assetStatus = if (detail.status == AssetStatus.IN_USE)
                        R.string.ack_asset_heading_in_use else R.string.ack_asset_heading

                    val title = String.format(
                        fragment.getString(assetStatus),
                        *arrayOf(detail.assetName)
                    )

                    (fragment.binding as FragmentAssetAcknowledgeBinding).headingText.text = title
                }
            }
            else -> {
                fragment.createViewModel().submit()
            }
        }
    }
}
