/*
 * Holds annotations in one of three forms chosen by the kind tag: a direct list, a list of
 * delegate sets read in order, or a single name to match. Every method branches on that tag and
 * casts value to the form it expects, so kind and value must agree or the cast throws. Delegate
 * sets are queried lazily rather than merged into one list.
 */
package annotations

import defaults.MatchedAnnotation
import descriptors.DescriptorFunctions
import names.FqName
import util.AnnotationDefaults

/**
 * kind 0: a list of annotation descriptors, kind 1: a list of delegate annotations,
 * kind 2: matches a single fully qualified name.
 */
class CompositeAnnotations private constructor(
    private val kind: Int,
    private val value: Any
) : Annotations {
    constructor(value: List<*>, kind: Int) : this(kind, value)

    /**
     * The array of delegates is copied into a list and tagged as kind 1.
     */
    constructor(delegates: Array<Annotations>) : this(delegates.toList(), 1)

    constructor(fqNameToMatch: FqName) : this(2, fqNameToMatch)

    /**
     * Kind 2 always reports non-empty, even though its iterator yields nothing.
     */
    override fun isEmpty(): Boolean = when (kind) {
        0 -> (value as List<*>).isEmpty()
        1 -> (value as List<Annotations>).all { it.isEmpty() }
        else -> false
    }

    override fun iterator(): Iterator<AnnotationDescriptor> = when (kind) {
        0 -> (value as List<AnnotationDescriptor>).iterator()
        // Yields each delegate's annotations in delegate order, pulling from a delegate only when
        // the previous one is exhausted.
        1 -> (value as List<Annotations>).asSequence().flatMap(AnnotationsToSequence).iterator()
        else -> emptyList<AnnotationDescriptor>().iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean = when (kind) {
        0 -> AnnotationDefaults.hasAnnotation(this, fqName)
        1 -> (value as List<Annotations>).any { it.hasAnnotation(fqName) }
        else -> AnnotationDefaults.hasAnnotation(this, fqName)
    }

    override fun toString(): String = when (kind) {
        0 -> (value as List<*>).toString()
        else -> super.toString()
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = when (kind) {
        0 -> AnnotationDefaults.findAnnotation(this, fqName)
        // Delegates are tried in order and the first non-null result is returned; later delegates
        // are not touched once one answers.
        1 -> (value as List<Annotations>).asSequence().mapNotNull(DescriptorFunctions(fqName, 1))
            .firstOrNull() as AnnotationDescriptor?
        else -> if (fqName == value as FqName) MatchedAnnotation.INSTANCE else null
    }
}
