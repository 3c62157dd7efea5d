/*
 * Builds a local token from a SAML session value without any network call, stores it and the login
 * details marked as SSO, then reports success.
 */
package com.ellavia.data.user

import com.ellavia.domain.model.Credentials
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserType
import com.ellavia.domain.util.RequestResult

internal suspend fun DefaultUserRepository.loginBySAMLToken(
    username : String,
    domain: String,
    sessionValue: String,
    password: String): RequestResult<Token> {
    // Only the session value and username vary here; every other field is a fixed literal.
    val token = Token(
        sessionValue,
        "saml_token",
        3600,
        "", // there is no refresh token when using saml login
        username,
        "saml_client_id",
        "saml_issued",
        "saml_expires",
        false,
        emptyList(),
        sessionValue,
        false,
    )
    localUserDataSource.saveToken(token)
    val credentials = Credentials(
        domain = domain,
        userName = username,
        password = password,
        userType = UserType.SSO
    )
    localUserDataSource.saveCredentials(credentials)
    // Returns Success unconditionally, so callers never get a RequestResult.Error from this
    // function.
    return RequestResult.Success(token)
}
