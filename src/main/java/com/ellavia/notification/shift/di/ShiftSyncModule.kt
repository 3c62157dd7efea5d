/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.ellavia.notification.shift.di

class ShiftSyncModule
