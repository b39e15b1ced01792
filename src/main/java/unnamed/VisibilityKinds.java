/*
 * Holds the shared "local" visibility kind as a single constant.
 */
package unnamed;

public final class VisibilityKinds {
    public static final VisibilityKind LOCAL = new VisibilityKind("local");
}
