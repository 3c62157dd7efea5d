/*
 * Holds attendance check-in policy flags and passes them between Android components as a Parcel.
 * Booleans go into the parcel as 1 or 0 and come back true for any nonzero int. The two int codes
 * isPhotoFacialRequired and allowGeoFencingLiveTracking are turned into enum values when the
 * object is built. writeToParcel and Creator.createFromParcel must keep the same field order and
 * types, because the parcel stores values by position only.
 */
package com.ellavia.domain.model.attendance

import android.os.Parcel
import android.os.Parcelable

data class CheckInSetting(
    val allowGeoFencing: Boolean,
    val attendancePolicyId: Int,
    val checkInOutPolicyId: Int,
    val enableMobileCheckIn: Boolean,
    val enableWebCheckIn: Boolean,
    val geoFencingLocationRadius: Double,
    val isLocationRequired: Boolean,
    val isPhotoRequired: Boolean,
    val lastLogOnPunch: String,
    val numberOfPhotos: Int,
    val punchSource: String,
    val restrictOnlyTempLocationApproval: Boolean,
    val specificLocationApprovalDays: Int,
    val isPhotoFacialRequired: Int,
    val allowGeoFencingLiveTracking: Int
) : Parcelable {


    /**
     * Computed once at construction; a code that matches no PhotoRequiredSetting value falls back
     * to NONE instead of throwing.
     */
    val photoRequiredSetting = PhotoRequiredSetting.values().firstOrNull {
        it.value == isPhotoFacialRequired
    } ?: PhotoRequiredSetting.NONE

    /**
     * Same lookup for tracking: 1 gives GEO_FENCING, 2 gives LOCATION_TRACKING, and any other
     * number, such as 5, gives NONE.
     */
    val locationTracking = GeoFencingLiveTracking.values().firstOrNull {
        it.value == allowGeoFencingLiveTracking
    } ?: GeoFencingLiveTracking.NONE


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two enum properties are not written; the Creator rebuilds them from the raw ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowGeoFencing) 1 else 0)
        parcel.writeInt(attendancePolicyId)
        parcel.writeInt(checkInOutPolicyId)
        parcel.writeInt(if (enableMobileCheckIn) 1 else 0)
        parcel.writeInt(if (enableWebCheckIn) 1 else 0)
        parcel.writeDouble(geoFencingLocationRadius)
        parcel.writeInt(if (isLocationRequired) 1 else 0)
        parcel.writeInt(if (isPhotoRequired) 1 else 0)
        parcel.writeString(lastLogOnPunch)
        parcel.writeInt(numberOfPhotos)
        parcel.writeString(punchSource)
        parcel.writeInt(if (restrictOnlyTempLocationApproval) 1 else 0)
        parcel.writeInt(specificLocationApprovalDays)
        parcel.writeInt(isPhotoFacialRequired)
        parcel.writeInt(allowGeoFencingLiveTracking)
    }

    class Creator : Parcelable.Creator<CheckInSetting> {
        override fun createFromParcel(parcel: Parcel): CheckInSetting {
            // Reads in constructor argument order; the !! calls throw if a string slot holds null.
            return CheckInSetting(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckInSetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInSetting> = Creator()
    }
}
