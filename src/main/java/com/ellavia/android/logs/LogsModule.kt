/*
 * Declares an empty class in the logs package, with no members.
 */
package com.ellavia.android.logs

class LogsModule
