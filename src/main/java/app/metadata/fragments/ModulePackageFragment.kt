/*
 * Serves as a base for a package fragment tied to one module. It passes the module and name up to
 * AbstractPackageFragment, reports no source, and routes visitors to
 * visitPackageFragmentDescriptor.
 */
package app.metadata.fragments

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.name.FqName

/**
 * The part of the package [fqName] that belongs to [module].
 */
abstract class ModulePackageFragment(
    module: ModuleDescriptor,
    override val fqName: FqName
) : AbstractPackageFragment(
        module,
        H7.g_2.a,
        fqName.g(),
        SourceElement.NO_SOURCE
    ),
    PackageFragmentDescriptor
{
    // The text is built once at construction, so toString keeps returning the module's text as it
    // read then.
    val description = "package $fqName of $module"

    /** @return the containing module */
    final override fun getContainingDeclaration(): ModuleDescriptor = super.getContainingDeclaration() as ModuleDescriptor

    // Being final, every subclass is visited as a package fragment.
    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString() = description
}
