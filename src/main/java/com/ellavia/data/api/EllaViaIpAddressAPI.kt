/*
 * Declares an empty Retrofit service interface whose companion can serve as a receiver for
 * extension functions.
 */
package com.ellavia.data.api

interface EllaViaIpAddressAPI {

    companion object
}
