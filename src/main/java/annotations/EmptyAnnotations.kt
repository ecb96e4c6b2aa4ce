/*
 * An annotation set that holds nothing: it always reports empty, iterates nothing, finds nothing
 * and prints as EMPTY.
 */
package annotations

import names.FqName
import util.AnnotationDefaults

class EmptyAnnotations : Annotations {
    override fun isEmpty(): Boolean = true

    override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()

    override fun hasAnnotation(fqName: FqName): Boolean = AnnotationDefaults.hasAnnotation(this, fqName)

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null
    override fun toString(): String = "EMPTY"
}
