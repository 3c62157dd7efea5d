/*
 * Pairs an attached file's name and path with an employee's name and code.
 */
package com.ellavia.domain.model.performance

data class EvaluationAttachment(
    var attachedFileName: String,
    var employeeName: String,
    var employeeCode: String,
    var virtualUploadedFilePath: String
) {
    /**
     * Builds a label with the name first, then the code in parentheses.
     */
    fun getName() : String{
        return "$employeeName ($employeeCode)"
    }
}
