package com.renrorix.network.retrofit.request

/**
 * The text of a scanned guest QR code, which holds the entry's id.
 */
data class QrRequest(
    val qrCode: String
)
