/*
 * Holds only an empty class declaration, with no members or behaviour.
 */
package com.ellavia.attendance.di

class AttendanceSyncModule
