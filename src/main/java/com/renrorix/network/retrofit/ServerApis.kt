/*
 * Collects endpoint paths as compile-time constants, so they can be used directly in annotation
 * arguments such as Retrofit's. Most paths share the /api/capacity prefix, while login and logout
 * sit under /admin instead.
 */
package com.renrorix.network.retrofit

object ServerApis {
    const val API_GET_CONFIG = "/api/capacity/config"

    const val API_GET_CUSTOMER = "/api/dinein/fetchUserProfileB2B"


    const val API_LOGIN = "/admin/"

    const val API_UPDATE_STATUS = "/api/capacity/status"

    const val API_ADD_WALK_INS = "/api/capacity/add"
    const val API_REGISTER_FCM = "/api/capacity/addFCM"
    const val API_UNREGISTER_FCM = "/api/capacity/removeFCM"

    const val API_FETCH_ENTRIES = "/api/capacity/entries"

    const val API_SEND_NOTIFICATION = "/api/capacity/notification"

    const val API_READ_QR = "/api/capacity/readQr"

    const val API_LOGOUT = "/admin/logout"
}
