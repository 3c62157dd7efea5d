/*
 * Holds one menu action entry and turns it into an Android Parcel and back, so it can be passed
 * between components. The secondary constructor reads the values in the same order that
 * writeToParcel writes them. Booleans travel as 1 or 0 ints. CREATOR hands that constructor to the
 * framework, so a field added or reordered must change in both places.
 */
package com.ellavia.domain.model.menu

import android.os.Parcel
import android.os.Parcelable

data class GlobalMenuItem(
    val id: Int,
    val menuId: Int,
    val actionName: String,
    val actionPath: String,
    val controllerName: String,
    val actionMethodName: String,
    var displayName: String,
    val navigationCode: String,
    val isGlobalSearch: Boolean,
    val isGlobalAction: Boolean,
    val moduleId: Int,
    val moduleName: String,
    val accessRightId: Int,
    val dataAccessValidationType: String,
    val actionCategoryType: Int,
    val sequenceNo: Int,
    val isPin: Boolean,
    val isTeam:Boolean = false,
    var isList:Boolean = false,
    var titleRes:Int = 0,
    var imageRes:Int = 0,
    var isGlobal:Boolean = true
) : Parcelable {
    /**
     * Each readString is asserted non-null, so a parcel holding null at one of these positions
     * throws here. A boolean is true for any nonzero int: 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
) {}

    /**
     * Writes all 22 properties, the defaulted ones too, so the constructor rebuilds an equal item;
     * flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(menuId)
        parcel.writeString(actionName)
        parcel.writeString(actionPath)
        parcel.writeString(controllerName)
        parcel.writeString(actionMethodName)
        parcel.writeString(displayName)
        parcel.writeString(navigationCode)
        parcel.writeInt(if (isGlobalSearch) 1 else 0)
        parcel.writeInt(if (isGlobalAction) 1 else 0)
        parcel.writeInt(moduleId)
        parcel.writeString(moduleName)
        parcel.writeInt(accessRightId)
        parcel.writeString(dataAccessValidationType)
        parcel.writeInt(actionCategoryType)
        parcel.writeInt(sequenceNo)
        parcel.writeInt(if (isPin) 1 else 0)
        parcel.writeInt(if (isTeam) 1 else 0)
        parcel.writeInt(if (isList) 1 else 0)
        parcel.writeInt(titleRes)
        parcel.writeInt(imageRes)
        parcel.writeInt(if (isGlobal) 1 else 0)

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlobalMenuItem> {
        override fun createFromParcel(parcel: Parcel): GlobalMenuItem {
            return GlobalMenuItem(parcel)
        }

        /**
         * Returns size null slots, which the framework fills when it reads an array of items.
         */
        override fun newArray(size: Int): Array<GlobalMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
