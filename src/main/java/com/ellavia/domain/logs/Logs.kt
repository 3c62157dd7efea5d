package com.ellavia.domain.logs

import com.ellavia.domain.model.tasks.Employee

/**
 * The app's log: each line is tagged with the service that writes it.
 */
interface Logs {
    fun debug(service: String, message: String)
    fun elevated(service: String, message: String)
    fun error(service: String, message: String)
    fun error(service: String, message: String, e: Throwable?)
    fun info(service: String, message: String)
    fun warning(service: String, message: String)
    fun logException(throwable: Throwable)
    fun initShipBook()
    fun registerUser(employee: Employee)
}
