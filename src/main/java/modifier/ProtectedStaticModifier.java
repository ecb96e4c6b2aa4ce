/*
 * Defines one shared instance of a modifier named "protected_static" whose exposed flag is true.
 * Its effective modifier resolves to ProtectedModifier.INSTANCE. Its display name is "protected"
 * followed by a block comment naming the original form.
 */
package modifier;

import modifiers.Modifier;
import modifiers.ProtectedModifier;

public final class ProtectedStaticModifier extends Modifier
{
    public static final ProtectedStaticModifier PROTECTED_STATIC;
    
    static {
        PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);
    }
    
    public ProtectedStaticModifier(final String name, final boolean exposed) {
        super(name, exposed);
    }
    
    @Override
    public final Modifier getEffective() {
        return ProtectedModifier.INSTANCE;
    }
    
    @Override
    public final String getDisplayName() {
        return "protected/*protected static*/";
    }
}
