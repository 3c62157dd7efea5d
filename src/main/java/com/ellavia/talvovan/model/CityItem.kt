/*
 * Wraps a City as a parcelable chip labelled with the city name, with its own background colour
 * and selection flag.
 */
package com.ellavia.talvovan.model

import android.graphics.Color
import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.City
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityItem(
    val item: City,
    override val bgColor:Int = Color.TRANSPARENT,
    override val selected: Boolean = false
) : IChip, Parcelable {

    /**
     * The chip id comes from applying toInt to the city code, so that code must convert to an Int.
     */
    override val id: Int get() {
        return item.cityCode.toInt()
    }

    override val chipText: String get() {
        return item.cityName
    }

}
