/*
 * Empty singleton, with the annotation silencing property-name lint warnings for it.
 */
package com.ellavia.data.api

@Suppress("PropertyName")
object JsonKey {
    
}
