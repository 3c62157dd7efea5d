/*
 * Qualifier annotation for injecting the main-thread coroutine dispatcher, kept in binaries.
 */
package com.ellavia.domain.di

@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
