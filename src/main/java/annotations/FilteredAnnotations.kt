/*
 * Exposes only those annotations of an inner set whose qualified name passes a predicate;
 * annotations whose name is null never pass.
 */
package annotations

import names.FqName
import types.FqNamePredicate

class FilteredAnnotations(
        private val inner: Annotations,
        private val predicate: FqNamePredicate
) : Annotations {
    // False as soon as one annotation passes the predicate.
    override fun isEmpty(): Boolean = !inner.any { it.fqName?.let(predicate) == true }

    /**
     * Builds a new list on each call by walking the whole inner set, so the returned iterator
     * reads that list, not the inner set.
     */
    override fun iterator(): Iterator<AnnotationDescriptor> {
        val target = ArrayList<AnnotationDescriptor>()
        for (element in inner) {
            val fqName = element.fqName
            if (fqName != null && predicate(fqName) as Boolean) {
                target.add(element)
            }
        }
        return target.iterator()
    }

    /**
     * A name the predicate rejects gives false without asking the inner set.
     */
    override fun hasAnnotation(fqName: FqName): Boolean =
        if (predicate(fqName) as Boolean) {
            inner.hasAnnotation(fqName)
        } else {
            false
        }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        if (predicate(fqName) as Boolean) inner.findAnnotation(fqName) else null

}
