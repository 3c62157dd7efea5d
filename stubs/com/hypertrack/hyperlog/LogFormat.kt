// Stand-in for HyperLog's log format (not served): holds the context it was made with.
package com.hypertrack.hyperlog

import android.content.Context

open class LogFormat(val context: Context)
