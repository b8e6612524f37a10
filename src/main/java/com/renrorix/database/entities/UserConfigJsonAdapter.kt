/*
 * Converts UserConfig to and from a JSON object with Moshi. Each field's value goes through an
 * adapter that is built once from the Moshi instance when this adapter is constructed. Reading
 * matches keys against a fixed option table and collects each field into a local. It builds the
 * UserConfig only after the whole object has been consumed, so required fields are checked once
 * every key has been seen. Writing emits the same five keys in a fixed order, with id stored under
 * the JSON key _id.
 */
package com.renrorix.database.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UserConfig>() {

    /**
     * The index of each name here must match the branches in fromJson: 0 is _id and 4 is
     * questions.
     */
    private val options = JsonReader.Options.of(
        "_id", "companyGroupName", "groupLogoUrl", "slots", "questions"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupLogoUrl")
    private val listOfSlotAdapter = moshi.adapter<List<UserConfig.Slot>>(
        Types.newParameterizedType(List::class.java, UserConfig.Slot::class.java), emptySet(), "slots"
    )
    private val listOfQuestionAdapter = moshi.adapter<List<Question>>(
        Types.newParameterizedType(List::class.java, Question::class.java), emptySet(), "questions"
    )

    override fun fromJson(reader: JsonReader): UserConfig {
        var id: String? = null
        var companyGroupName: String? = null
        var groupLogoUrl: String? = null
        var slots: List<UserConfig.Slot>? = null
        var questions: List<Question>? = null

        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the value read before it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once; a key that is missing
                // is caught later, in the constructor call.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> companyGroupName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'companyGroupName' was null at ${reader.path}")
                // groupLogoUrl may be null or absent, and either way it stays null.
                2 -> groupLogoUrl = nullableStringAdapter.fromJson(reader)
                3 -> slots = listOfSlotAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'slots' was null at ${reader.path}")
                4 -> questions = listOfQuestionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'questions' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"_id":"a","slots":[],"questions":[]} fails here because companyGroupName was
        // never set.
        return UserConfig(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            companyGroupName = companyGroupName ?: throw JsonDataException("Required property 'companyGroupName' missing at ${reader.path}"),
            groupLogoUrl = groupLogoUrl,
            slots = slots ?: throw JsonDataException("Required property 'slots' missing at ${reader.path}"),
            questions = questions ?: throw JsonDataException("Required property 'questions' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: UserConfig?) {
        // Null is rejected rather than written; an adapter wrapped with nullSafe handles null
        // before this method is reached.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("companyGroupName")
        stringAdapter.toJson(writer, value.companyGroupName)
        writer.name("groupLogoUrl")
        nullableStringAdapter.toJson(writer, value.groupLogoUrl)
        writer.name("slots")
        listOfSlotAdapter.toJson(writer, value.slots)
        writer.name("questions")
        listOfQuestionAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserConfig)"
}
