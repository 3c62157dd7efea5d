/*
 * Defines Int compile-time constants, which the JvmName annotation exposes to Java as static
 * fields of IFileUploadUseCaseKt. Because const inlines each value into its callers, changing one
 * needs those callers recompiled.
 */
@file:JvmName("IFileUploadUseCaseKt")

package com.ellavia.domain.usecase.fileUpload

const val HELPDESK_TICKET = 1

const val UPLOAD_RECIPET = 56

const val UPLOAD_CHAT = 2
const val INVESTMENT = 3

/**
 * SOCIAL_PROFILE and PROFILE_IMAGE share 8, as QUICK_AMOUNT and QUICK_MILEAGE share 11 and
 * FEEDBACK and CONTINUOUS_FEEDBACK share 89, so code that only holds the number cannot tell the
 * two names in a pair apart.
 */
const val SOCIAL_PROFILE = 8

const val PROFILE_IMAGE = 8

const val SIGNATURE = 9

const val MARK_ATTENDANCE = 10

const val QUICK_AMOUNT = 11

const val QUICK_MILEAGE = 11

const val REQUEST_EXPENSE_ADVANCE = 12

const val REQUEST_LOAN = 13

const val REQUEST_LEAVE = 14

const val REQUEST_RESIGNATION = 15

const val PIP_EVALUATION = 16

const val SOLLEVEX = 17

const val INITIATIVE_DOCUMENT = 18

const val FINAL_REVIEW_ATTACHMENT = 19

const val HR_POST_ATTACHMENT = 20

const val HR_POST = 21

const val UPLOAD_BADGE = 22

const val INBOX_CLEARANCE = 23

const val INBOX_PREBOARDING = 24

const val INBOX_ONBOARDING = 25

const val PERFORMANCE_REVIEW = 26

const val KPI = 27

const val PROFILE_SKILLS = 28

const val AR_REQUEST = 29

const val OD_REQUEST = 30

const val FEEDBACK = 89

const val LINKED_IN_BADGE = 32

const val REQUEST_REIMBURSEMENT = 34

const val CONTINUOUS_FEEDBACK = 89

//Travel Request
const val TRAVEL_REQUEST = 63

//Request Expense
const val REQUEST_EXPENSE = 73

const val DOCUMENT_COMPLETION = 6
