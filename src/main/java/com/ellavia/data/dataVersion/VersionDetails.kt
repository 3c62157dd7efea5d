/*
 * A Room row per processId that holds a current and a previous version string, plus a flag derived
 * from comparing them.
 */
package com.ellavia.data.dataVersion

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "version_details_table")
data class VersionDetails(
    @PrimaryKey
    val processId: Int,
    val currentVersion: String = "",
    val oldVersion: String = "",
    val details: Map<String, String> = emptyMap()
){
    @Ignore
    val isSameVersion : Boolean = currentVersion == oldVersion
}
