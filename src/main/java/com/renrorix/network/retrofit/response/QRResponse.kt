package com.renrorix.network.retrofit.response

import com.renrorix.database.entities.Entry

/**
 * Holds a status plus a nullable Entry and nullable answered value, so callers must handle both
 * nulls.
 */
data class QRResponse(val status: Int, val entry: Entry?, val answered: Int?)
