/*
 * Looks up a grade by its string id through api.getGrade and extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getGrade(gradeId: String) = extractListResult(
    api.getGrade(gradeId)
)
