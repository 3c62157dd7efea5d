/*
 * Fetches one page of projects, mapped item by item to domain models.
 */
package com.ellavia.data.service

suspend fun ExpenseService.getProjects(pageNumber: Int, pageSize: Int) =
    ellaViaAPI.getProjects(pageNumber, pageSize).extractListResult()
