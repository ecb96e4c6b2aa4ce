/*
 * Adapts any annotation set to a lazy sequence of its descriptors, so it can be passed to flatMap.
 */
package annotations

object AnnotationsToSequence : (Annotations) -> Sequence<AnnotationDescriptor> {
    override fun invoke(annotations: Annotations): Sequence<AnnotationDescriptor> = annotations.asSequence()
}
