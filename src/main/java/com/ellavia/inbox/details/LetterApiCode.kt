/*
 * Six plain codes naming letter-related API calls; the constants carry no values.
 */
package com.ellavia.inbox.details

enum class LetterApiCode { LetterTypeDetails, LetterList, EmployeeDetailsApi, LetterPreview, LetterGenerate, IgnoreLetter }
