/*
 * Describes one annotation by its qualified name and argument map, reports no source element, and
 * builds its type lazily on first read.
 */
package annotations

import builtins.ModuleBuiltIns
import descriptors.SourceElement
import initializers.LazyInitializer
import names.FqName
import types.ResolvedType

class AnnotationDescriptorImpl constructor(
    val module: ModuleBuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<*, *>
) : AnnotationDescriptor {

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but every reader then sees
     * the single value that was stored first.
     */
    private val lazyType = lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializer(this, 2))

    override val source: SourceElement
        get() = SourceElement.NONE

    override val type: ResolvedType
        get() = lazyType.value as ResolvedType
}
