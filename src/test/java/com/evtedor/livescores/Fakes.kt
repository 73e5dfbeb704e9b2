/*
 * Builds interface instances from JDK dynamic proxies. Calls are answered by method name from the
 * given pairs, and proxy identity backs equals and hashCode. Every other call gets an empty value
 * for its return type, and an interface return type gets a further fake, so chained calls need no
 * setup.
 */
package com.evtedor.livescores

import io.reactivex.Observable
import java.lang.reflect.Proxy

/** An interface answering the given methods by name and everything else with an empty value. */
@Suppress("UNCHECKED_CAST")
fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when {
            // Matching is by name only, so every overload gets the same answer, and an answer
            // given for equals or hashCode wins over the defaults below.
            method.name in byName -> byName[method.name]
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> type.simpleName
            else -> empty(method.returnType)
        }
    } as T
}

private fun empty(type: Class<*>): Any? = when {
    type == java.lang.Boolean.TYPE || type == java.lang.Boolean::class.java -> false
    type == Integer.TYPE -> 0
    type == java.lang.Long.TYPE -> 0L
    type == java.lang.Float.TYPE -> 0f
    type == java.lang.Double.TYPE -> 0.0
    type == String::class.java -> ""
    List::class.java.isAssignableFrom(type) || type == Collection::class.java -> ArrayList<Any>()
    Map::class.java.isAssignableFrom(type) -> HashMap<Any, Any>()
    Set::class.java.isAssignableFrom(type) -> HashSet<Any>()
    type == Observable::class.java -> Observable.never<Any>()
    type.isInterface -> fake(type)
    else -> null
}

inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T = fake(T::class.java, *answers)
