/*
 * Defines an iterable set of annotations that can be tested for, or searched by, qualified name.
 */
package annotations

import names.FqName

interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean

    fun hasAnnotation(fqName: FqName): Boolean

    fun findAnnotation(fqName: FqName): AnnotationDescriptor?
}
