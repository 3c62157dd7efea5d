/*
 * Read model of one announcement: its text in plain and HTML form, read and total employee counts,
 * publish date, due day and attachment paths.
 */
package com.ellavia.domain.model.inbox

import org.joda.time.DateTime

data class AnnouncementDetails(
    val announcementId: Int,
    val totalReadEmployee : Int,
    val totalEmployee : Int,
    val announcementSubject : String,
    val announcementBody : String,
    val announcementBodyWithHtml : String,
    val publishDate : DateTime,
    val dueDay : Int,
    val employeeInfo : EmployeeInfo? = null,
    val uploadedFileName : String,
    val announcementVideoPath : String,
    val announcementFileName : String,
    val isImplement:Boolean,

)
