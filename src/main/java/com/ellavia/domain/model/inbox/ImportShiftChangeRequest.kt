/*
 * Holds an employee id and a list of ShiftImportDetails, keyed for Gson by property name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * isImport is an Int flag that defaults to 0, and isOverrideAutoShift defaults to false.
 */
data class ImportShiftChangeRequest(
    @SerializedName("employeeId")
    val employeeId:Int,
    @SerializedName("isImport")
    val isImport:Int = 0,
    @SerializedName("shiftImportDetails")
    val shiftImportDetails:List<ShiftImportDetails>,
    @SerializedName("isOverrideAutoShift")
    val isOverrideAutoShift:Boolean = false
)
