/*
 * Credentials body whose var fields can be reassigned after construction.
 */
package com.renrorix.network.retrofit.request

data class LoginRequest(
    var username: String,
    var password: String,
)
