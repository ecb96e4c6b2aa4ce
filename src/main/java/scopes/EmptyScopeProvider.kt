/*
 * Supplies no functions, properties, nested classes or constructors for any class, whatever its
 * kind; kind changes only isExcludedClass. Kind 1 excludes every class, while any other kind
 * excludes a member unless its annotations carry CameraFragmentClickHandler's annotation name.
 */
package scopes

import descriptors.ClassDescriptor
import members.AnnotatedMember
import names.Name

class EmptyScopeProvider(private val kind: Int) : ClassMembersProvider, CameraFragmentCallback {
    override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<*> =
        emptyList<Any>()

    override fun isExcludedClass(classDescriptor: ClassDescriptor, additionalSpecification: AnnotatedMember): Boolean =
        when (kind) {
            1 -> true
            else -> !additionalSpecification.annotations.hasAnnotation(CameraFragmentClickHandler.ANNOTATION_FQ_NAME)
        }

    override fun getContributedProperties(classDescriptor: ClassDescriptor): Collection<*> =
        emptyList<Any>()

    override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<*> = emptyList<Any>()

    override fun getConstructors(classDescriptor: ClassDescriptor): Collection<*> = emptyList<Any>()

    /**
     * The four shared instances use kinds 0 to 3, so only EMPTY_PROPERTIES excludes every class
     * and the other three behave alike.
     */
    companion object {
        @JvmField
        val EMPTY_FUNCTIONS: EmptyScopeProvider = EmptyScopeProvider(0)

        @JvmField
        val EMPTY_PROPERTIES: EmptyScopeProvider = EmptyScopeProvider(1)

        @JvmField
        val EMPTY_NESTED: EmptyScopeProvider = EmptyScopeProvider(2)

        @JvmField
        val EMPTY_CONSTRUCTORS: EmptyScopeProvider = EmptyScopeProvider(3)
    }
}
