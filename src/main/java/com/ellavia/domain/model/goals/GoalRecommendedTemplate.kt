/*
 * Holds one recommended goal template with its designation ids and names, and implements
 * Parcelable by hand. writeToParcel writes the five fields in constructor order, and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package com.ellavia.domain.model.goals

import android.os.Parcel
import android.os.Parcelable

/**
 * Recommended goal template together with the designations it applies to.
 */
data class GoalRecommendedTemplate(
    val goalTemplateId : Int,
    val goalTemplateName : String,
    val designationIds : String,
    val designationNames : String,
    val isActive : Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel ( out : Parcel , flags : Int ) {
        out.writeInt( goalTemplateId )
        out.writeString( goalTemplateName )
        out.writeString( designationIds )
        out.writeString( designationNames )
        // The Boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        out.writeInt( if( isActive ) 1 else 0 )
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator < GoalRecommendedTemplate > =
            object : Parcelable.Creator < GoalRecommendedTemplate > {
                // The `!!` reads throw if a null string was written. The non-null constructor
                // types keep a null from being written.
                override fun createFromParcel (
                    parcel : Parcel
                ) : GoalRecommendedTemplate = GoalRecommendedTemplate(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
                override fun newArray (
                    size : Int
                ) : Array < GoalRecommendedTemplate?> = arrayOfNulls( size )
            }
    }
}
