package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch
import java.util.Locale

fun TransferVm.getBusinessUnit(query: String) = viewModelScope.launch {
    val res = transferUseCase.getBusinessUnit(
        BusinessUnitParam("0", query, pagination = Pagination(0, 0))
    )
    // On failure nothing changes: the earlier list stays and no name is emitted.
    if (!res.succeeded) return@launch
    // Lowercasing with the device locale makes the order case-insensitive, but it can differ
    // between locales. The filter keeps that order and drops only entries whose status is exactly
    // "0".
    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.activeStatus != "0"
    }?.let {
        // Reached only when data is non-null; otherwise the earlier list is kept.
        businessUnits = it
    }
}

fun TransferVm.getDepartments(businessUnitId: String) = viewModelScope.launch {
    val res = transferUseCase.getDepartment(businessUnitId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        departments = it
    }
    // Emits even when data was null, and emits an empty string when nothing is selected.
    departmentName.asMutable().emit(selectedDepartment?.name ?: "")
}

fun TransferVm.getDesignations(departmentId: String) = viewModelScope.launch {
    val res = transferUseCase.getDesignation(departmentId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        designations = it
    }
    designationName.asMutable().emit(selectedDesignation?.name ?: "")
}


fun TransferVm.getGrades(designationId: String) = viewModelScope.launch {
    val res = transferUseCase.getGrade(designationId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        grades = it
    }
    gradeName.asMutable().emit(selectedGrade?.name ?: "")
}

fun TransferVm.getLevels(gradeId: String) = viewModelScope.launch {
    val res = transferUseCase.getLevel(gradeId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        levels = it
    }
    levelName.asMutable().emit(selectedLevel?.name ?: "")
}

fun TransferVm.getRegions() = viewModelScope.launch {
    val res = transferUseCase.getRegions()
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.regionName.lowercase(Locale.getDefault()) }?.filter {
        it.activeStatus != "0"
    }?.let {
        regions = it
    }
    regionName.asMutable().emit(selectedRegion?.regionName ?: "")
}
