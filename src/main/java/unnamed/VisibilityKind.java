/*
 * A named kind of visibility whose name is fixed at construction.
 */
package unnamed;

public final class VisibilityKind {
    public final String name;

    public VisibilityKind(String name) {
        this.name = name;
    }
}
