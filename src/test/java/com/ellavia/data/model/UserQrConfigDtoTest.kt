/*
 * Decodes the JSON carried by a login QR code with a bare Moshi instance and maps it to the domain
 * config. One test checks the full field mapping, and the other checks that a payload with no
 * GatewayServer key fails to parse.
 */
package com.ellavia.data.model

import com.ellavia.domain.model.UserQrConfig
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The QR code a user scans to log in: the server addresses every API call is sent to. */
class UserQrConfigDtoTest {

    private val adapter = Moshi.Builder().build().adapter(UserQrConfigDto::class.java)

    @Test
    fun scannedCodeGivesTheServerAddresses() {
        // Keys are PascalCase, and the unknown "Extra" key must be skipped, since the expected
        // value has no place for it.
        val qr = """{"ServerConfig":"http://127.0.0.1:8080","UserId":12,"DomainCode":"ACME","UserCode":"U12",
            "AuthorizationServer":"http://127.0.0.1:8081","GatewayServer":"http://127.0.0.1:8082",
            "BroadcastServer":"http://127.0.0.1:8083/","Extra":true}"""

        assertEquals(
            UserQrConfig("http://127.0.0.1:8080", "ACME", 12, "U12", "http://127.0.0.1:8081", "http://127.0.0.1:8082", "http://127.0.0.1:8083/"),
            adapter.fromJson(qr)?.toDomainModel()
        )
    }

    @Test
    fun codeWithoutAGatewayIsRejected() {
        val qr = """{"ServerConfig":"http://127.0.0.1:8080","UserId":12,"DomainCode":"ACME","UserCode":"U12",
            "AuthorizationServer":"http://127.0.0.1:8081","BroadcastServer":""}"""

        // The adapter is expected to throw when GatewayServer is absent, before any mapping runs;
        // the empty BroadcastServer alone does not decide this case.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(qr) }
    }
}
