/*
 * Contract for writing log messages, optionally tagged and with a throwable, plus delete and share
 * actions.
 */
package com.ellavia.domain.location

interface IFileLogging {

    fun log(message: String)

    fun log(tag: String, message: String, throwable: Throwable? = null)

    fun delete()

    fun share()
}
