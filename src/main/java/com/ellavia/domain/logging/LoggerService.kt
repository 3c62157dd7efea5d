/*
 * Wraps Timber's static API behind ILoggerService so each call gets an automatic tag. Every
 * override runs setTag first, which reads a synthetic stack trace through the tag getter, turns
 * the frame at callStackIndex into a tag via createStackElementTag, and hands it to Timber.tag.
 * The call then goes to the matching static Timber method with its message, arguments and
 * throwable unchanged. initialize must run before logging, because the static calls reach only
 * trees planted in Timber.
 */
package com.ellavia.domain.logging

import timber.log.Timber

/**
 * Tags each message with the caller's class and method, then forwards it to every planted tree.
 */
class LoggerService : Timber.DebugTree, ILoggerService {

    constructor() : super() {
        // Stack frame of the code that called the logging method
        callStackIndex = 3
    }

    /**
     * Every message overload follows this order: tag, then getMessage, then forward with the
     * varargs re-spread by * so Timber sees separate format arguments.
     */
    override fun d(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.d(formattedMessage, *args)
    }

    override fun e(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.e(formattedMessage, *args)
    }

    override fun i(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.i(formattedMessage, *args)
    }

    override fun log(
        priority: Int,
        message: String,
        vararg args: Any?
    ) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.log(priority, formattedMessage, *args)
    }

    override fun v(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.v(formattedMessage, *args)
    }

    override fun w(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.w(formattedMessage, *args)
    }

    override fun wtf(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.wtf(formattedMessage, *args)
    }

    /**
     * Throwable-only overloads skip getMessage because there is no message; Timber then logs the
     * throwable's stack trace.
     */
    override fun d(t: Throwable) {
        setTag()
        Timber.d(t)
    }

    override fun e(t: Throwable) {
        setTag()
        Timber.e(t)
    }

    override fun i(t: Throwable) {
        setTag()
        Timber.i(t)
    }

    override fun log(priority: Int, t: Throwable) {
        setTag()
        Timber.log(priority, t)
    }

    override fun v(t: Throwable) {
        setTag()
        Timber.v(t)
    }

    override fun w(t: Throwable) {
        setTag()
        Timber.w(t)
    }

    override fun wtf(t: Throwable) {
        setTag()
        Timber.wtf(t)
    }

    override fun d(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.d(t, formattedMessage, *args)
    }

    override fun e(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.e(t, formattedMessage, *args)
    }

    override fun i(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.i(t, formattedMessage, *args)
    }

    override fun log(
        priority: Int,
        t: Throwable,
        message: String,
        vararg args: Any?
    ) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.log(priority, t, formattedMessage, *args)
    }

    override fun v(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.v(t, formattedMessage, *args)
    }

    override fun w(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.w(t, formattedMessage, *args)
    }

    override fun wtf(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.wtf(t, formattedMessage, *args)
    }

    /**
     * Assigned once in the constructor; 3 skips the frames of the tag getter, setTag and the
     * overriding log method, landing on their caller.
     */
    private val callStackIndex: Int

    private fun getMessage(message: String): String {
        // Timber formats only when arguments are given, so the message is passed through as is
        return message
    }

    @Suppress("ThrowableNotThrown")
    private val tag: String
        get() {
            // Example: MainActivity.onCreate calling d gives frames getTag, setTag, d, onCreate,
            // so index 3 yields onCreate's element.
            val stackTrace = Throwable().stackTrace
            // Fails with IllegalStateException rather than an index error when the trace has three
            // or fewer frames.
            check(stackTrace.size > callStackIndex) { "Synthetic stacktrace didn't have enough elements: are you using proguard?" }
            return createStackElementTag(stackTrace[callStackIndex])
        }

    /**
     * Appends the method to DebugTree's class-name tag, so the example above becomes
     * MainActivity::onCreate:.
     */
    override fun createStackElementTag(element: StackTraceElement): String {
        // Default tag followed by the calling method's name
        return String.format("%s::%s:", super.createStackElementTag(element), element.methodName)
    }

    /**
     * Timber keeps this tag per thread and uses it only for the next log, so it must be set right
     * before each forwarded call on the same thread.
     */
    private fun setTag() {
        tag.let {
            Timber.tag(it)
        }
    }

    /**
     * Plants a fresh DebugTree rather than this instance; each call adds another tree, so calling
     * it twice prints every line twice.
     */
    override fun initialize() {
        Timber.plant(Timber.DebugTree())
    }

    override fun tag(tag: String): ILoggerService {
        Timber.tag(tag)
        return this
    }
}
