package com.ellavia.data.service

import com.ellavia.data.model.request.OnDutyItemDto
import com.ellavia.data.model.request.OnDutyRequestDto
import com.ellavia.domain.model.inbox.OnDutyRequestAction

/**
 * Each request row is copied field by field in list order, and an empty requestList is sent as an
 * empty list. Several names differ between the domain item and the DTO: projectBillableCategory
 * becomes projectType, inTime becomes dateTable, uploadedFileName and uploadedFilePath become
 * fileName and fileMappedName. Check both sides when adding or renaming a field.
 */
suspend fun RequestService.getRequestOnDuty(onDutyRequestDto: OnDutyRequestAction) =
    ellaViaAPI.submitOnDutyRequest(
        OnDutyRequestDto(
            onDutyRequestDto.employeeId,
            onDutyRequestDto.requestList.map { item ->
                OnDutyItemDto(
                    arrivalTime = item.checkIn,
                    leaveTime = item.checkOut,
                    color = item.color,
                    date = item.inDate,
                    dateTable = item.inTime,
                    employeeID = item.IN,
                    isHolidayStatus = item.isHolidayStatus,
                    isWeekOffStatus = item.isWeekOFfStatus,
                    onDutyType = item.onDutyType,
                    out = item.out,
                    outDate = item.outDate,
                    outTime = item.outTime,
                    reasonOfRequest = item.reasonOfRequest,
                    remarks = item.remarks,
                    requestDate = item.requestDate,
                    requestName = item.requestName,
                    rowId = item.rowId,
                    shiftDate = item.shiftDate,
                    shiftDateTable = item.shiftDateTable,
                    shiftIn = item.shiftIn,
                    shiftout = item.shiftout,
                    projectId = item.projectId,
                    projectName = item.projectName,
                    projectTaskId = item.projectTaskId,
                    projectTaskName = item.projectTaskName,
                    projectType = item.projectBillableCategory,
                    isError = item.isError,
                    project = item.project,
                    workPlaceId = item.workplaceId,
                    officeId = item.officeId,
                    cityCode = item.cityCode,
                    fileName = item.uploadedFileName,
                    fileMappedName = item.uploadedFilePath
                )
            }
        )
    ).extractResult()
