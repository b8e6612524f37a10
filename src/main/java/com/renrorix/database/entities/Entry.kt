/*
 * Moshi maps each reservation or walk-in JSON record onto Entry, renaming server keys through
 * @Json, while the companion constants name the integer codes carried by src, entryType, status,
 * deletedBy and notifiedStatus.
 */
package com.renrorix.database.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, a missing or null value for a non-null property without a default makes
 * parsing throw.
 */
@JsonClass(generateAdapter = true)
data class Entry(
    @Json(name = "_id") val id: String,
    val companyGroupId: String,
    val restId: String?,
    @Json(name = "guestphoneno") val phoneNumber: Long,
    @Json(name = "guestname") val guestName: String,
    val email: String?,
    val pax: Int,
    @Json(name = "eType") val entryType: Int,    // 1: reservation, 2: walk-in
    val status: Int,
    @Json(name = "deleteBy") val deletedBy: Int?,    // 1: customer, 2: manager
    val position: Int?,

    @Json(name = "regDate") val registrationDate: String,
    @Json(name = "rsrvDate") val reservationDate: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    @Json(name = "cancelDate") val cancellationDate: String?,

    val notifiedStatus: Int?,    // Customer notification status (0: not sent, 1: sent)
    val notifiedTime: String?,

    val src: Int,   // 1: customer, 2: manager

    val questions: List<Question>?
) {
    companion object {
        const val SRC_CUSTOMER = 1
        const val SRC_MANAGER = 2
        const val ENTRY_TYPE_RESERVATION = 1
        const val ENTRY_TYPE_WALK_IN = 2
        const val STATUS_CONFIRMED = 1
        const val STATUS_WAITING = 2
        const val STATUS_CHECKED_IN = 3
        const val STATUS_PARTIALLY_CHECKED_IN = 4
        /**
         * Codes are declared out of numeric order, and cancelled is 7, after both check-out codes.
         */
        const val STATUS_CANCELLED = 7
        const val STATUS_CHECKED_OUT = 5
        const val STATUS_PARTIALLY_CHECKED_OUT = 6
        const val DELETED_BY_CUSTOMER = 1
        const val DELETED_BY_MANAGER = 2
        /**
         * notifiedStatus is nullable, so null is a separate case from NOT_SENT.
         */
        const val NOTIFIED_STATUS_NOT_SENT = 0
        const val NOTIFIED_STATUS_SENT = 1

        /**
         * This holds only codes 1, 2 and 3; partial check-in (4), checkout and cancellation are
         * excluded.
         */
        val statusList = listOf(STATUS_CONFIRMED, STATUS_WAITING, STATUS_CHECKED_IN)
    }
}
