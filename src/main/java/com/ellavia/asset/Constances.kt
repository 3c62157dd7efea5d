/*
 * Codes for the asset request kind and for whether its period is permanent or temporary.
 */
package com.ellavia.asset

const val ASSET_NEW = "NEW"
const val ASSET_RETURN = "RETURN"
const val ASSET_BOTH = "BOTH"

const val PERIOD_PERMANENT = "PERMANENT"
const val PERIOD_TEMPORARY = "TEMPORARY"
