/*
 * Shared key strings, fixed values and lists of file extensions; unlike the const strings, the
 * lists are mutable arrays.
 */
package com.ellavia.domain

const val PROCESS_ID = "ProcessId"
const val PROCESS_ID_VALUE = "TRP"
const val ROUT_ID = "routeId"
const val REF_ID =  "routeReferenceId"
const val MASSAGE = "message"
const val CATEGORY_AMOUNT = "AT"
const val CHANNEL_NAME = "Example Inbox v2"
const val PUSH_TOKEN = "push_token"
const val EMAIL = "email"
const val EMAIL_SAVE_LOGIN = "email_save"
const val EMAIL_STATUS = "email_status"
const val NOTIFICATION_COUNT = "notification_count"
const val IS_NOTIFICATION_COUNT_DONE = "notification_done"
const val EMAIL_SKIP = "email_skip"
const val FACE_INFO = "face_info"
const val IMAGE_PATH = "imagePath"
/**
 * Extensions are lowercase and have no dot; the onboarding list below drops xlsx, zip, xls and rar
 * from this one.
 */
val IMAGE_TYPES = arrayOf("pdf","doc", "docx","xlsx","jpeg", "jpg", "png", "bmp","zip","xls","rar")
val IMAGE_TYPES_ON_BOARDING = arrayOf("pdf","doc", "docx", "jpeg", "jpg", "png", "bmp")
val ONLY_IMAGE_TYPES = arrayOf("jpeg", "jpg", "png")
/**
 * Same image types as ONLY_IMAGE_TYPES, plus pdf.
 */
val ONLY_IMAGE_TYPES_RECEIPT_PARSING = arrayOf("png", "jpeg", "jpg", "pdf")
const val OLD_PERMISSION_DELETED = "old_permission"
const val SEPARATOR = ","
