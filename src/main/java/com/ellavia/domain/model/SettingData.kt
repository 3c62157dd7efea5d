/*
 * Holds one setting record, with an on/off flag derived from its status code.
 */
package com.ellavia.domain.model

data class SettingData(
    var settingId : Int=0,
    val controlType:String,
    val isActive:Boolean?,
    val multipleUpdate:Boolean,
    val generalSettingId : Int,
    val status:String
){
    /**
     * Computed once at construction: true for every status except exactly "N", so "n" or any other
     * code counts as on.
     */
    val statusValue=status!="N"
}
