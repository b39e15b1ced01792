/*
 * Holds an owner and a name, both fixed at construction, and returns them through the Descriptor
 * getters; annotations are Annotations.EMPTY unless a subclass overrides them.
 */
package unnamed;

/** Base of declarations that have an owner. */
public abstract class NonRootDeclaration implements Descriptor {
    private final DeclarationOwner owner;
    private final DescriptorName name;

    public NonRootDeclaration(DeclarationOwner owner, DescriptorName name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public DeclarationOwner getContainingDeclaration() {
        return owner;
    }

    @Override
    public DescriptorName getName() {
        return name;
    }

    @Override
    public Annotations getAnnotations() {
        return Annotations.EMPTY;
    }
}
