/*
 * A Retrofit converter factory that picks a delegate factory for each method by its annotations.
 * Methods with GetOtherUsers use the factory stored under that annotation's class, and all others
 * use the one stored under GET.
 */
package com.evberex.compete.api

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.GET
import java.lang.reflect.Type

class AnnotatedConverter(factoryMap: Map<Class<*>, Converter.Factory>) : Converter.Factory() {

    private val factoryMap: MutableMap<Class<*>, Converter.Factory>

    init {
        // Copies the map, so later changes to the caller's map do not change the routing.
        this.factoryMap = LinkedHashMap(factoryMap)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        annotations.forEach { annotation ->
            if (annotation is GetOtherUsers) {
                // Returns null when no factory is registered for the key, which lets Retrofit try
                // its next converter factory.
                return factoryMap.get(GetOtherUsers::class.java)?.responseBodyConverter(type, annotations, retrofit)
            }
        }
        // GET is the default key for every method without GetOtherUsers, whatever its HTTP method.
        return factoryMap.get(GET::class.java)?.responseBodyConverter(type, annotations, retrofit)
    }
}
