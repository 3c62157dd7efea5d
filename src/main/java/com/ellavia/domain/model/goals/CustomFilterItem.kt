/*
 * Wraps a CustomRatingFilter with an observable selection flag that updateSelection sets, and
 * sends only the wrapped filter through a Parcel.
 */
package com.ellavia.domain.model.goals

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

data class CustomFilterItem(
    val customRatingFilter: CustomRatingFilter
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and the parcel, and
     * an item rebuilt from a parcel starts unselected.
     */
    val selected = MutableLiveData(false)

    fun updateSelection(isSelected: Boolean) {
        selected.value = isSelected
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        customRatingFilter.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomFilterItem> {
        override fun createFromParcel(parcel: Parcel) =
            CustomFilterItem(CustomRatingFilter.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<CustomFilterItem>(size)
    }
}
