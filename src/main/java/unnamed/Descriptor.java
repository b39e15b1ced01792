/*
 * Declares what every descriptor shares: an optional container, a name, an original descriptor and
 * a visitor entry point.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Descriptor extends Annotated {
    @Nullable
    Descriptor getContainingDeclaration();

    @NotNull
    DescriptorName getName();

    @NotNull
    Descriptor getOriginal();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
