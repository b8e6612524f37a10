/*
 * Converts an Entry to and from a JSON object by hand with Moshi, mapping short JSON keys such as
 * "guestphoneno", "eType" and "regDate" onto Entry's properties. fromJson matches each key against
 * the options table, reads its value with one of the shared value adapters, and holds the result
 * in a local variable. Only after the whole object is read does it check the required values and
 * build the Entry. toJson writes the same keys back in the same order, so an Entry read by this
 * adapter can be written out under identical names.
 */
package com.renrorix.database.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Entry>() {

    /**
     * The position of each name here is the number that selectName returns, and fromJson's when
     * branches 0 to 19 rely on this exact order; inserting or reordering a key shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "companyGroupId",
        "restId",
        "guestphoneno",
        "guestname",
        "email",
        "pax",
        "eType",
        "status",
        "deleteBy",
        "position",
        "regDate",
        "rsrvDate",
        "checkInDate",
        "checkOutDate",
        "cancelDate",
        "notifiedStatus",
        "notifiedTime",
        "src",
        "questions",
    )

    /**
     * One adapter per value type is shared by every field of that type; the name given as the
     * third argument does not limit it to that field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "restId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "phoneNumber")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pax")

    /**
     * The boxed Integer type lets a JSON null be read as null, which the optional int fields
     * deletedBy, position and notifiedStatus need.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deletedBy")

    private val nullableListOfQuestionAdapter: JsonAdapter<List<Question>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(),
            "questions"
        )

    /**
     * Every local starts as null, so once the loop ends a null means the key was absent, or that
     * an optional key held JSON null.
     */
    override fun fromJson(reader: JsonReader): Entry {
        var id: String? = null
        var companyGroupId: String? = null
        var restId: String? = null
        var phoneNumber: Long? = null
        var guestName: String? = null
        var email: String? = null
        var pax: Int? = null
        var entryType: Int? = null
        var status: Int? = null
        var deletedBy: Int? = null
        var position: Int? = null
        var registrationDate: String? = null
        var reservationDate: String? = null
        var checkInDate: String? = null
        var checkOutDate: String? = null
        var cancelDate: String? = null
        var notifiedStatus: Int? = null
        var notifiedTime: String? = null
        var src: Int? = null
        var questions: List<Question>? = null

        reader.beginObject()

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given an explicit null fails at once with the reader's path,
                // for example "Non-null value 'id' was null at $._id".
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )

                1 -> companyGroupId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'companyGroupId' was null at ${reader.path}"
                    )

                // Optional fields accept a JSON null and a missing key alike and leave the local
                // as null.
                2 -> restId = nullableStringAdapter.fromJson(reader)

                3 -> phoneNumber = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'phoneNumber' was null at ${reader.path}"
                )

                4 -> guestName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'guestName' was null at ${reader.path}"
                )

                5 -> email = nullableStringAdapter.fromJson(reader)

                6 -> pax =
                    intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pax' was null at ${reader.path}")

                7 -> entryType = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'entryType' was null at ${reader.path}"
                )

                8 -> status =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'status' was null at ${reader.path}"
                    )

                9 -> deletedBy = nullableIntAdapter.fromJson(reader)

                10 -> position = nullableIntAdapter.fromJson(reader)

                11 -> registrationDate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'registrationDate' was null at ${reader.path}")

                12 -> reservationDate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'reservationDate' was null at ${reader.path}")

                13 -> checkInDate = nullableStringAdapter.fromJson(reader)

                14 -> checkOutDate = nullableStringAdapter.fromJson(reader)

                15 -> cancelDate = nullableStringAdapter.fromJson(reader)
                16 -> notifiedStatus = nullableIntAdapter.fromJson(reader)
                17 -> notifiedTime = nullableStringAdapter.fromJson(reader)

                18 -> src =
                    intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'src' was null at ${reader.path}")
                19 -> questions = nullableListOfQuestionAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so the name is
                    // skipped first; skipValue then drops the whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are passed by position and must follow Entry's constructor order. They are
        // checked left to right, so the first missing required key in this order is the one
        // reported; for input {"_id":"a"} the error is "Required property 'companyGroupId' missing
        // at $".
        return Entry(
            id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            companyGroupId ?: throw JsonDataException(
                "Required property 'companyGroupId' missing at ${reader.path}"
            ),
            restId,
            phoneNumber ?: throw JsonDataException("Required property 'phoneNumber' missing at ${reader.path}"),
            guestName ?: throw JsonDataException("Required property 'guestName' missing at ${reader.path}"),
            email,
            pax ?: throw JsonDataException("Required property 'pax' missing at ${reader.path}"),
            entryType ?: throw JsonDataException("Required property 'entryType' missing at ${reader.path}"),
            status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
            deletedBy,
            position,
            registrationDate ?: throw JsonDataException("Required property 'registrationDate' missing at ${reader.path}"),
            reservationDate ?: throw JsonDataException("Required property 'reservationDate' missing at ${reader.path}"),
            checkInDate,
            checkOutDate,
            cancelDate,
            notifiedStatus,
            notifiedTime,
            src ?: throw JsonDataException("Required property 'src' missing at ${reader.path}"),
            questions
        )
    }

    /**
     * Writes all twenty keys in the same order as the options table. Whether keys whose value is
     * null appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Entry?) {
        if (value == null) {
            // A null Entry is refused here and not written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)

        writer.name("companyGroupId")
        stringAdapter.toJson(writer, value.companyGroupId)

        writer.name("restId")
        nullableStringAdapter.toJson(writer, value.restId)

        writer.name("guestphoneno")
        longAdapter.toJson(writer, value.phoneNumber)

        writer.name("guestname")
        stringAdapter.toJson(writer, value.guestName)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("pax")
        intAdapter.toJson(writer, value.pax)

        writer.name("eType")
        intAdapter.toJson(writer, value.entryType)

        writer.name("status")
        intAdapter.toJson(writer, value.status)

        writer.name("deleteBy")
        nullableIntAdapter.toJson(writer, value.deletedBy)

        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)

        writer.name("regDate")
        stringAdapter.toJson(writer, value.registrationDate)

        writer.name("rsrvDate")
        stringAdapter.toJson(writer, value.reservationDate)

        writer.name("checkInDate")
        nullableStringAdapter.toJson(writer, value.checkInDate)

        writer.name("checkOutDate")
        nullableStringAdapter.toJson(writer, value.checkOutDate)

        writer.name("cancelDate")
        // The property cancellationDate is written under "cancelDate", the key fromJson reads into
        // Entry's cancelDate argument.
        nullableStringAdapter.toJson(writer, value.cancellationDate)

        writer.name("notifiedStatus")
        nullableIntAdapter.toJson(writer, value.notifiedStatus)

        writer.name("notifiedTime")
        nullableStringAdapter.toJson(writer, value.notifiedTime)

        writer.name("src")
        intAdapter.toJson(writer, value.src)

        writer.name("questions")
        nullableListOfQuestionAdapter.toJson(writer, value.questions)

        writer.endObject()
    }

    /**
     * Gives the adapter a readable label in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Entry" + ")"
    }

}
