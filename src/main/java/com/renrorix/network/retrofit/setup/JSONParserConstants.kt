package com.renrorix.network.retrofit.setup

/**
 * Holds JSON key names, status codes and sync flags. They are plain val rather than const val, so
 * reads go through getters and they cannot be annotation arguments.
 */
object JSONParserConstants {

    val FAILURE_CODE = 0
    val AUTH_ERROR = "Auth"
    val STATUS = "status"
    val OLD_STATUS = "oldStatus"
    val MESSAGE = "msg"
    val SUCCESS_CODE = 200
    val SUCCESS_CODE_1 = 1

    // error codes
    val ERROR_CODE = 400
    val ERROR_CODE_2 = 401
    val SERVER_ERROR_CODE = 500
    val NOT_FOUND = 404

    val PROJECT_TAG = "projects"
    val BLOCKS_TAG = "blocks"
    val UNITS_TAG = "units"
    val TOWER_TAG = "towers"
    val UNIT_TAG = "unit"
    val BOOKING_DETAIL_TAG = "customer"
    val _ID = "_id"

    /**
     * Sync flags are strings, so comparisons must use these string values rather than numbers.
     */
    val SYNCED = "1"
    val SYNC_DIRTY = "0"

    val EMAIL = "email"
    val OTP = "otp"
    val PASSWORD = "password"
    val TOKEN = "token"

    val RESULT = "result"

}
