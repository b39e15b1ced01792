package unnamed;

/** The result of a step that has nothing to hand on but that it is done. */
public final class VoidResult {
}
