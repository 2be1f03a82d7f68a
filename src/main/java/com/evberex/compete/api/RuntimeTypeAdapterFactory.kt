package com.evberex.compete.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

/**
 * Gson factory for a class hierarchy told apart by a label field in the JSON, for example
 * obj_type. The label picks the registered subclass, and one subclass may be registered under
 * several labels. With maintainType the label field stays in the JSON the subclass reads.
 * An unknown label reads as null, and a list of the base type leaves such entries out.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String,
    private val maintainType: Boolean
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<out T>>()

    /**
     * The first label a subclass is registered under is the one written for it.
     */
    private val subtypeToLabel = LinkedHashMap<Class<out T>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        labelToSubtype[label] = type
        subtypeToLabel.putIfAbsent(type, label)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType == baseType) return BaseTypeAdapter(gson).nullSafe() as TypeAdapter<R>
        if (Collection::class.java.isAssignableFrom(type.rawType) && elementType(type) == baseType) {
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<R>() {
                override fun write(out: JsonWriter, value: R) = delegate.write(out, value)

                override fun read(reader: JsonReader): R =
                    delegate.read(reader).also { (it as? MutableCollection<*>)?.removeAll { e -> e == null } }
            }
        }
        return null
    }

    private fun elementType(type: TypeToken<*>): Any? {
        val argument = (type.type as? ParameterizedType)?.actualTypeArguments?.singleOrNull()
        return if (argument is WildcardType) argument.upperBounds.singleOrNull() else argument
    }

    private inner class BaseTypeAdapter(private val gson: Gson) : TypeAdapter<T>() {
        private val jsonAdapter = gson.getAdapter(JsonElement::class.java)

        override fun read(reader: JsonReader): T? {
            val json = jsonAdapter.read(reader).asJsonObject
            val label = json.get(typeFieldName)?.takeIf { it.isJsonPrimitive }?.asString
            val subtype = labelToSubtype[label] ?: return null
            if (!maintainType) json.remove(typeFieldName)
            return gson.getDelegateAdapter(this@RuntimeTypeAdapterFactory, TypeToken.get(subtype))
                .fromJsonTree(json)
        }

        @Suppress("UNCHECKED_CAST")
        override fun write(out: JsonWriter, value: T) {
            val subtype = value.javaClass as Class<T>
            val json = gson.getDelegateAdapter(this@RuntimeTypeAdapterFactory, TypeToken.get(subtype))
                .toJsonTree(value) as JsonObject
            if (json.get(typeFieldName)?.isJsonNull != false) subtypeToLabel[subtype]?.let { json.addProperty(typeFieldName, it) }
            jsonAdapter.write(out, json)
        }
    }

    companion object {
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String, maintainType: Boolean) =
            RuntimeTypeAdapterFactory(baseType, typeFieldName, maintainType)
    }
}
