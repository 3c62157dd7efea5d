/*
 * Declares an empty class with no members and no state.
 */
package com.ellavia.data.di

class SignalModule
