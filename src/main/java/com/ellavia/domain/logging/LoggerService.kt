package com.ellavia.domain.logging

import timber.log.Timber

/**
 * Escapes each message, tags it with the caller's class and method, then forwards it to every
 * planted tree.
 */
class LoggerService : Timber.DebugTree, ILoggerService {

    /**
     * Frames counted from the tag getter: 0 the getter, 1 setTag, 2 the logging method, 3 its
     * caller.
     */
    constructor() : super() {
        // Stack frame of the code that called the logging method
        callStackIndex = 3
    }

    override fun d(message: String, vararg args: Any?) {
        // Must run before forwarding so every tree sees the caller-derived tag.
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.d(formattedMessage, *arrayOf(args))
    }

    override fun e(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.e(formattedMessage, *arrayOf(args))
    }

    override fun i(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.i(formattedMessage, *arrayOf(args))
    }

    override fun log(
        priority: Int,
        message: String,
        vararg args: Any?
    ) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.log(priority, formattedMessage, *arrayOf(args))
    }

    override fun v(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.v(formattedMessage, *arrayOf(args))
    }

    override fun w(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.w(formattedMessage, *arrayOf(args))
    }

    override fun wtf(message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.wtf(formattedMessage, *arrayOf(args))
    }

    /**
     * Throwable-only overloads skip getMessage because there is no message text.
     */
    override fun d(t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.d(t)
    }

    override fun e(t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.e(t)
    }

    override fun i(t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.i(t)
    }

    override fun log(priority: Int, t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.log(priority, t)
    }

    override fun v(t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.v(t)
    }

    override fun w(t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.w(t)
    }

    override fun wtf(t: Throwable) {
        setTag()
        Timber.TREE_OF_SOULS.wtf(t)
    }

    override fun d(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.d(t, formattedMessage, *arrayOf(args))
    }

    override fun e(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.e(t, formattedMessage, *arrayOf(args))
    }

    override fun i(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.i(t, formattedMessage, *arrayOf(args))
    }

    override fun log(
        priority: Int,
        t: Throwable,
        message: String,
        vararg args: Any?
    ) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.log(priority, t, formattedMessage, *arrayOf(args))
    }

    override fun v(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.v(t, formattedMessage, *arrayOf(args))
    }

    override fun w(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.w(t, formattedMessage, *arrayOf(args))
    }

    override fun wtf(t: Throwable, message: String, vararg args: Any?) {
        setTag()
        val formattedMessage = getMessage(message)
        Timber.TREE_OF_SOULS.wtf(t, formattedMessage, *arrayOf(args))
    }

    private val callStackIndex: Int

    private fun getMessage(message: String): String {
        // Escape % so that the message is not read as format specifiers
        return if (message.contains("%")) {
            // For example "50%" becomes "50%%", which formats back to "50%".
            message.replace("%", "%%")
        } else {
            message
        }
    }

    @Suppress("ThrowableNotThrown")
    private val tag: String
        get() {
            val stackTrace = Throwable().stackTrace
            // Throws IllegalStateException if the trace has fewer than four frames.
            check(stackTrace.size > callStackIndex) { "Synthetic stacktrace didn't have enough elements: are you using proguard?" }
            return createStackElementTag(stackTrace[callStackIndex])
        }

    /**
     * For a caller MainActivity.onCreate this yields "MainActivity::onCreate:".
     */
    override fun createStackElementTag(element: StackTraceElement): String {
        // Default tag followed by the calling method's name
        return String.format("%s::%s:", super.createStackElementTag(element), element.methodName)
    }

    private fun setTag() {
        tag.let {
            // Writes the same tag into every planted tree, not only this one.
            for (tree in Timber.forestAsArray) {
                tree.explicitTag.set(it)
            }
        }
    }

    /**
     * Each call plants another DebugTree, so calling it twice outputs every line twice.
     */
    override fun initialize() {
        val tree = Timber.DebugTree()
        if (tree === Timber.TREE_OF_SOULS) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        // Rebuilds the array snapshot under the lock so setTag can iterate it without locking.
        synchronized(Timber.FOREST) {
            Timber.FOREST.add(tree)
            Timber.forestAsArray = Timber.FOREST.toTypedArray()
        }
    }

    /**
     * Returns this for chaining; the next logging call here overwrites the tag with the
     * caller-derived one.
     */
    override fun tag(tag: String): ILoggerService {
        for (tree in Timber.forestAsArray) {
            tree.explicitTag.set(tag)
        }
        return this
    }
}
