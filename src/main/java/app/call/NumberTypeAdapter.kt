/*
 * A Gson deserializer that turns a JSON value into an Int or a Double.
 */
package app.call

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads Int and Double fields from JSON numbers or numeric strings alike, so a signalling payload
 * parses whichever way the peer wrote its numbers.
 */
class NumberTypeAdapter : JsonDeserializer<Number> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Number {
        val value = json.asString.toDouble()
        // Int targets truncate, so "3.7" reads as 3, and any other requested type gets the Double.
        return if (typeOfT == Int::class.javaPrimitiveType || typeOfT == Int::class.javaObjectType) value.toInt() else value
    }
}
