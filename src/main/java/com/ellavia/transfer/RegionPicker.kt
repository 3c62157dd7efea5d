/*
 * Click handler that opens a searchable region dialog. It preselects the region whose code matches
 * selectedRegion and passes the same view model instance to ShowRegionListDialogConfig.
 */
package com.ellavia.transfer

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

private class RegionPicker(
    private val fragment: TransferFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            selectedRegion?.regionCode
            val list = regions.map { it.regionCode }
            // Region codes and region names share the order of regions, so this index points at
            // the matching name. Codes [5, 7] with 7 selected give 1, and an unknown code gives
            // -1.
            regionIndex =
                list.indexOf(selectedRegion?.regionCode ?: 0)

            showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.sel_region,
                    selectedPos = regionIndex,
                    list = regions.map { it.regionName },
                    selectionCallback = ShowRegionListDialogConfig(this@with)
                )
            )
        }
    }
}
