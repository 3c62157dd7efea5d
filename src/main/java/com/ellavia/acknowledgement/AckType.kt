/*
 * Four acknowledgement kinds that EmptyAckFragment routes on.
 */
package com.ellavia.acknowledgement

enum class AckType {
    LETTER, HR_HANDBOOK, ASSET,PROFILE
}
