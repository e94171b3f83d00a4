package com.quaravex.libbase.base

import java.lang.reflect.ParameterizedType

/**
 * The first type argument, on the nearest parameterized superclass of obj's class, that is a
 * subclass of bound: the view model or binding class a base activity or fragment is declared with.
 */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgumentOf(obj: Any, bound: Class<*>): Class<T> {
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
            }
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} declares no ${bound.simpleName} type argument")
}
