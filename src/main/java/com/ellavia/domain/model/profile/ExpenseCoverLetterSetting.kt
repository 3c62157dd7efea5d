/*
 * Carries one flag that tells whether an expense cover letter may be downloaded.
 */
package com.ellavia.domain.model.profile

data class ExpenseCoverLetterSetting(val isAllowExpenseCoverLetterDownload: Boolean)
