package com.ellavia.data.service

import com.ellavia.data.model.request.OnDutyItemDto
import com.ellavia.data.model.request.OnDutyRequestDto
import com.ellavia.domain.model.inbox.OnDutyRequestAction

/**
 * Each request row is copied field by field in list order, and an empty requestList is sent as an
 * empty list.
 */
suspend fun RequestService.getRequestOnDuty(onDutyRequestDto: OnDutyRequestAction) =
    ellaViaAPI.submitOnDutyRequest(
        OnDutyRequestDto(
            onDutyRequestDto.employeeId,
            onDutyRequestDto.requestList.map { item ->
                OnDutyItemDto(
                    checkIn = item.checkIn,
                    checkOut = item.checkOut,
                    color = item.color,
                    inDate = item.inDate,
                    inTime = item.inTime,
                    inX = item.iN,
                    isHolidayStatus = item.isHolidayStatus,
                    isWeekOFfStatus = item.isWeekOFfStatus,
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
                    projectBillableCategory = item.projectBillableCategory,
                    isError = item.isError,
                    project = item.project,
                    workplaceId = item.workplaceId,
                    officeId = item.officeId,
                    cityCode = item.cityCode,
                    uploadedFileName = item.uploadedFileName,
                    uploadedFilePath = item.uploadedFilePath
                )
            }
        )
    ).extractResult()
