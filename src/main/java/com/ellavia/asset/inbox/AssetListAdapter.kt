/*
 * Renders a mixed list of AssetInfo rows in a RecyclerView, one layout per subtype.
 * getItemViewType returns the layout resource itself as the view type, getLayoutResForViewType
 * hands it back unchanged for inflation, and onBindViewHolder picks a branch by the inflated
 * binding's class to fill the row. Heading and info rows use data-binding setters. Return and
 * request product rows are filled by hand, including a status badge, a nested image gallery and an
 * optional return date.
 */
package com.ellavia.asset.inbox

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.asset.AssetInfo
import com.ellavia.asset.databinding.ItemAssetHeadingBoldBinding
import com.ellavia.asset.databinding.ItemAssetInfoBinding
import com.ellavia.asset.databinding.ItemAssetProductBinding
import com.ellavia.asset.databinding.ItemAssetProductReturnBinding
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.adapter.ItemGalleryAdapter

class AssetListAdapter : BaseRvAdapter<AssetInfo>(AssetInfoComparator()) {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AssetInfo.ItemAssetInfo -> {
                R.layout.item_asset_info
            }
            is AssetInfo.ItemHeading -> {
                R.layout.item_asset_heading_bold
            }
            is AssetInfo.ItemReturnProduct -> {
                R.layout.item_asset_product_return
            }
            is AssetInfo.ItemRequestProduct -> {
                R.layout.item_asset_product
            }
            else -> {
                // Any other AssetInfo subtype throws here, so such a row cannot be shown.
                throw IllegalArgumentException("Could not display item $item")
            }
        }
    }

    override fun getLayoutResForViewType(viewType: Int): Int {
        // Identity mapping: the view type already is the layout resource id chosen above.
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding class follows from the view type, so each cast of getItem below matches the
        // layout chosen for that position; a binding of any other class is left unfilled.
        when (val binding = (holder as BaseVh).binding) {
            is ItemAssetHeadingBoldBinding -> {
                val item = getItem(position) as AssetInfo.ItemHeading
                binding.setHeading(item)
            }
            is ItemAssetInfoBinding -> {
                val item = getItem(position) as AssetInfo.ItemAssetInfo
                binding.setAssetInfo(item)
            }
            is ItemAssetProductReturnBinding -> {
                val item = getItem(position) as AssetInfo.ItemReturnProduct
                // Runs any pending data-binding pass now, so it cannot run afterwards and replace
                // the values set by hand below.
                binding.executePendingBindings()
                // The status supplies the label, text colour and background resources, so the
                // badge's look depends on the status alone.
                binding.assetStatusView.apply {
                    text = context.getString(item.returnProduct.status.textId)
                    setTextColor(ContextCompat.getColor(context, item.returnProduct.status.color))
                    background =
                        ContextCompat.getDrawable(context, item.returnProduct.status.drawable)
                }
                binding.headingView.text = item.returnProduct.natureOfAsset
                binding.nameView.text = item.returnProduct.assetTypeName
                binding.productValueView.text = item.returnProduct.productName
                binding.serialNumValueView.text = item.returnProduct.serialNo
                binding.assetSubValueView.text = item.returnProduct.assetSubtypeName
                binding.codeValueView.text = item.returnProduct.assetCode
                // Only the first manager is shown; an empty list yields null, which the TextView
                // shows as empty.
                binding.manageByValueView.text = item.returnProduct.manageByList.firstOrNull()?.manageByEmployee
                binding.assignedValueView.text = item.employeeInfo.employeeName
                // A fresh gallery adapter is made on every bind, so a recycled row never keeps
                // images from the item it showed before.
                val galleryAdapter = ItemGalleryAdapter().apply {
                    submitList(item.returnProduct.cardFileList)
                }
                binding.recyclerView.run {
                    adapter = galleryAdapter
                }

            }
            is ItemAssetProductBinding -> {
                val item = getItem(position) as AssetInfo.ItemRequestProduct
                binding.executePendingBindings()
                binding.productValueView.text = item.requestProduct.productName
                binding.assetTypeValueView.text = item.requestProduct.assetType
                binding.assetSubValueView.text = item.requestProduct.assetSubtype
                binding.periodValueView.text =
                    binding.periodValueView.context.getString(item.requestProduct.period)

                // Visibility is set in both branches because a recycled holder may still carry it
                // from its previous item.
                if (item.requestProduct.showReturnDate) {
                    binding.returnDate.show()
                    binding.returnDateValueView.text =
                        DateTimeUtil.formatDate(item.requestProduct.returnDate, "dd-MM-yyyy")
                } else {
                    binding.returnDate.hide()
                }
            }
        }
    }
}
