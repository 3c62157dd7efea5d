package com.ellavia.tasks

import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import org.robolectric.Shadows.shadowOf

/** The calls a fake use case received, each as "name arg0". */
val calls = mutableListOf<Pair<String, Any?>>()

/** A use case whose named calls answer (and are recorded in [calls]); any other call fails the test. */
inline fun <reified T : Any> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        val a = args ?: emptyArray()
        calls += m.name to a.firstOrNull()
        answers.toMap()[m.name]?.invoke(a) ?: throw AssertionError("${T::class.simpleName}.${m.name}")
    } as T

/** A model with its own values for the named fields and empty ones for the rest. */
fun <T : Any> model(type: KClass<T>, vararg values: Pair<String, Any?>): T {
    val constructor = type.primaryConstructor!!
    return constructor.callBy(constructor.parameters.filter { !it.isOptional || values.toMap().containsKey(it.name) }.associateWith { p ->
        values.toMap()[p.name] ?: when (p.type.classifier) {
            String::class -> ""
            Int::class -> 0
            Long::class -> 0L
            Double::class -> 0.0
            Boolean::class -> false
            List::class -> emptyList<Any>()
            else -> null
        }
    })
}

/** Runs the main looper, with [seconds] of delays elapsed. */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
