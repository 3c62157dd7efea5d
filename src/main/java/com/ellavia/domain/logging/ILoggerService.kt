/*
 * Declares logging at each priority in three forms: a message with format arguments, a throwable,
 * or both; log takes the priority as an int instead of naming it in the method.
 */
package com.ellavia.domain.logging

/**
 * Logging at each priority, with the caller's class and method as the tag.
 */
interface ILoggerService {
    fun d(message: String, vararg args: Any?)
    fun e(message: String, vararg args: Any?)
    fun i(message: String, vararg args: Any?)
    fun log(priority: Int, message: String, vararg args: Any?)
    fun v(message: String, vararg args: Any?)
    fun w(message: String, vararg args: Any?)
    fun wtf(message: String, vararg args: Any?)

    /**
     * The throwable alone forms the entry, with no message.
     */
    fun d(t: Throwable)
    fun e(t: Throwable)
    fun i(t: Throwable)
    fun log(priority: Int, t: Throwable)
    fun v(t: Throwable)
    fun w(t: Throwable)
    fun wtf(t: Throwable)

    fun d(t: Throwable, message: String, vararg args: Any?)
    fun e(t: Throwable, message: String, vararg args: Any?)
    fun i(t: Throwable, message: String, vararg args: Any?)
    fun log(priority: Int, t: Throwable, message: String, vararg args: Any?)
    fun v(t: Throwable, message: String, vararg args: Any?)
    fun w(t: Throwable, message: String, vararg args: Any?)
    fun wtf(t: Throwable, message: String, vararg args: Any?)

    /**
     * Plants the tree that prints the log.
     */
    fun initialize()
    /**
     * Returns an ILoggerService, so setting a tag and logging chain in one expression.
     */
    fun tag(tag: String): ILoggerService
}
