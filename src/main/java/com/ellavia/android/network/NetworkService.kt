/*
 * Holds a Context that NetworkDetectUseCase uses to get ConnectivityManager.
 */
package com.ellavia.android.network

import android.content.Context

class NetworkService(
    val context: Context
)
