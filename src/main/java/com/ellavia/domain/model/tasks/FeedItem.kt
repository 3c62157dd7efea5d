/*
 * Holds one feed entry's data (people, counts, media, an optional social profile, flags) and
 * copies it through an Android Parcel by hand. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order. The CREATOR companion calls that
 * constructor to rebuild instances. The badge and isClap properties are computed again on every
 * access from stored fields, so they need no parceling of their own.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * commentsCount, submitted and emojiType are var, so they can change after construction, and data
 * class equals and hashCode will reflect the new values.
 */
data class FeedItem(
    val feedItemType : FeedItemType,
    val badgeName: String = "",
    val cheersCount: Int,
    var commentsCount: Int,
    val customStatus: Boolean,
    val employeeId: Int,
    val employeeImage: String,
    val employeeName: String,
    val employeeUploadedImage: String,
    val featurePost: Boolean,
    val feedId: Int,
    val feedImage: String,
    val media: List<Media>,
    val isShowDeleteButton: Boolean,
    val points: Int,
    val reference: String,
    val referenceTypeId: Int,
    val remarks: String,
    val date: String,
    val senderId: Int,
    val senderImage: String,
    val senderName: String,
    val senderUploadedImage: String,
    val socialProfile: SocialProfile?=null,
    var submitted: Int,
    val isAttachment: Boolean,
    val isCommentRestricted: Boolean,
    val additionalHRPostUrl : String ="",
    var emojiType : Int,
    val customUploadFile : String
):Parcelable
{

    // Server badge images come as relative paths and get the API host prepended.
    val badge: Badge
        get() = Badge(
            0,
            name = badgeName,
            active = true, imagePath = if (feedImage!!.isNotEmpty() && feedImage!!.contains("Content/Badges")) {
            "https://api.workplace.example" + feedImage!!
        } else {
            // Any other non-empty path, or an empty one, is used unchanged.
            feedImage!!
        }, customStatus = customStatus, localBadge = findLocalBadge(feedImage!!)
        )

    // Each read must match writeToParcel's order and type exactly: one swapped or missing field
    // shifts every later read. The !! on strings throws if a null was written.
    constructor(parcel: Parcel) : this(
        FeedItemType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!= 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        ArrayList<Media>().apply {
            // The count is read once when the range is built, then exactly that many Media entries
            // are read, matching the size written first by writeToParcel.
            for (i in 0 until parcel.readInt())
                add(Media.CREATOR.createFromParcel(parcel))
        },
        parcel.readInt()!= 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<SocialProfile>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()!= 0,
        parcel.readInt()!= 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so valueOf on read throws if the name no longer matches a
        // constant.
        parcel.writeString(feedItemType.name)
        parcel.writeString(badgeName)
        parcel.writeInt(cheersCount)
        parcel.writeInt(commentsCount)
        // Booleans travel as 1 or 0 and are read back as != 0.
        parcel.writeInt(if (customStatus) 1 else 0)
        parcel.writeInt(employeeId)
        parcel.writeString(employeeImage)
        parcel.writeString(employeeName)
        parcel.writeString(employeeUploadedImage)
        parcel.writeInt(if (featurePost) 1 else 0)
        parcel.writeInt(feedId)
        parcel.writeString(feedImage)
        parcel.writeInt(media.size)
        for (x in media)
            x.writeToParcel(parcel, flags)
        parcel.writeInt(if (isShowDeleteButton) 1 else 0)
        parcel.writeInt(points)
        parcel.writeString(reference)
        parcel.writeInt(referenceTypeId)
        parcel.writeString(remarks)
        parcel.writeString(date)
        parcel.writeInt(senderId)
        parcel.writeString(senderImage)
        parcel.writeString(senderName)
        parcel.writeString(senderUploadedImage)
        // A 0/1 presence flag comes before the profile so the reader knows whether to parse one.
        if (socialProfile == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            socialProfile.writeToParcel(parcel, flags)
        }
        parcel.writeInt(submitted)
        parcel.writeInt(if (isAttachment) 1 else 0)
        parcel.writeInt(if (isCommentRestricted) 1 else 0)
        parcel.writeString(additionalHRPostUrl)
        parcel.writeInt(emojiType)
        parcel.writeString(customUploadFile)

    }
    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a field named CREATOR to unparcel; it delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<FeedItem> {
        override fun createFromParcel(parcel: Parcel): FeedItem {
            return FeedItem(parcel)
        }

        /**
         * Fills an array of the requested size with nulls for the framework.
         */
        override fun newArray(size: Int): Array<FeedItem?> {
            return arrayOfNulls(size)
        }
    }

    // Only the value 1 counts. For example, submitted of 0 or 2 gives false.
    val isClap : Boolean
         get() = submitted == 1
}
