package com.ellavia.domain.util

import com.ellavia.domain.model.ErrorResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The helpers every view model reads a use case's result through. */
class RequestResultTest {

    @Test
    fun onlySuccessWithDataSucceeds() {
        val success: RequestResult<String> = RequestResult.Success("leave applied")
        assertTrue(success.succeeded)
        assertEquals("leave applied", success.getData())

        val empty: RequestResult<String?> = RequestResult.Success(null)
        assertFalse(empty.succeeded)

        val error: RequestResult<String> = RequestResult.Error(Exception("timeout"))
        assertFalse(error.getSucceeded())
        assertNull(error.data)
        assertEquals("timeout", error.getError()?.message)
    }

    @Test
    fun errorMessagePrefersTheServersMessage() {
        val server = RequestResult.Error(
            Exception("HTTP 400"),
            errorResponse = ErrorResponse(error = "invalid_grant", message = "")
        )
        // A blank message falls back to the error code the server sent, not the exception.
        assertEquals("invalid_grant", server.errorMsg)
        assertEquals("HTTP 400", RequestResult.Error(Exception("HTTP 400")).getErrorMsg())
        assertNull(RequestResult.Success(1).errorMsg)
    }
}
