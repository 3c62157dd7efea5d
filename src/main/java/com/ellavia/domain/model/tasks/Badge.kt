/*
 * Carries a badge's settings and reward fields and lets Android pass it through a Parcel.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must change together. Booleans travel as the ints 1 or 0,
 * and the optional localBadge travels as a flag followed by its name.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcel
import android.os.Parcelable

data class Badge(
    val id: Int,
    val name: String,
    val active: Boolean,
    val imagePath: String,
    val customStatus: Boolean,
    val localBadge: LocalBadge? = null,
    val frequencyType: String = "",
    val isCustomBadgePublic: Boolean = false,
    val numberOfCustomBadges: Int = 0,
    val badgesFrequencyTypeId: Int = 0,
    val isCustomBadgeRestrictForEmployee: Boolean = false,
    val employeeFrequencyTypeId: Int = 0,
    val isMandatoryReason: Boolean = false,
    val isMandatoryAttachment: Boolean = false,
    val isLinkedReward: Boolean = false,
    val rewardAmount: String = "",
    val isRewardShowOnWall: Boolean =false,
    val count: Int =0,
    val customRewardPoint: Int =0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            // Arguments are positional, so each read must match the type written at the same
            // position; one mismatch shifts every later field. The !! on strings holds because the
            // writer only writes non-null String fields.
            return Badge(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else LocalBadge.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(imagePath)
        parcel.writeInt(if (customStatus) 1 else 0)

        // The 0 or 1 flag comes first so the reader knows whether a name follows. For a null
        // localBadge only 0 is written, and createFromParcel returns null without reading a
        // string.
        if (localBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The badge is stored by its name and rebuilt with LocalBadge.valueOf, so the written
            // name must still match an entry when read back.
            parcel.writeString(localBadge.name)
        }

        parcel.writeString(frequencyType)
        parcel.writeInt(if (isCustomBadgePublic) 1 else 0)
        parcel.writeInt(numberOfCustomBadges)

        parcel.writeInt(badgesFrequencyTypeId)
        parcel.writeInt(if(isCustomBadgeRestrictForEmployee) 1 else 0)
        parcel.writeInt(employeeFrequencyTypeId)
        parcel.writeInt(if (isMandatoryReason) 1 else 0)
        parcel.writeInt(if (isMandatoryAttachment) 1 else 0)
        parcel.writeInt(if (isLinkedReward) 1 else 0)
        parcel.writeString(rewardAmount)
        parcel.writeInt(if (isRewardShowOnWall)1 else 0)
        parcel.writeInt(count)
        parcel.writeInt(customRewardPoint)
    }
}
