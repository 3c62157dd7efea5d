/*
 * Declares an empty singleton object with no members or state.
 */
package com.ellavia.data.di

object BaseViewModelModule
