package unnamed;

/** Owner of declarations. */
public interface DeclarationOwner extends Descriptor {
}
