/*
 * Wraps one suggestion string so it can be passed through an Android Parcel; the string is written
 * and read as the only value.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class SocialProfilesSuggestion(val suggestion: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(suggestion)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SocialProfilesSuggestion> {

        /**
         * The !! throws if the string read back from the parcel is null.
         */
        override fun createFromParcel(parcel: Parcel) = SocialProfilesSuggestion(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SocialProfilesSuggestion?>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialProfilesSuggestion> = Creator()

    }

}
