/*
 * Copies a data class by reading the property behind each primary-constructor parameter and
 * calling the constructor again. DeepCopyable values are copied recursively, other values are
 * reused, and a non-data class returns itself.
 */
package com.obtano.kotlin.deepcopy.reflect

import kotlin.reflect.KParameter
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * 仅支持拷贝 data class！
 */
fun <T: DeepCopyable> T.deepCopy(): T {
    val kClass = this::class

    if(!kClass.isData){
        return this
    }

    val constructor = kClass.primaryConstructor!!

    val para: Map<KParameter, Any?> = constructor.parameters.associate { para ->
        val property = kClass.declaredMemberProperties.first { it.name == para.name }
        val propertyValue = property.getter.call(this)
        val map =  if (propertyValue == null) {
            propertyValue
        } else {
            (propertyValue as? DeepCopyable)?.run { deepCopy() } ?: propertyValue
        }
        para to map
    }

    return constructor.callBy(para)
}
