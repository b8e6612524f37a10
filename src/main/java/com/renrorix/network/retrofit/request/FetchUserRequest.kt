/*
 * Body pairing companyGroupId with phno, both sent as strings.
 */
package com.renrorix.network.retrofit.request

data class FetchUserRequest(
    val companyGroupId: String,
    val phno: String
)
