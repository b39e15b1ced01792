package unnamed;

/** Annotations of a descriptor. */
public final class Annotations {
    public static final Annotations EMPTY = new Annotations();
}
