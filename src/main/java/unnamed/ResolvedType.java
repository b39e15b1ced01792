package unnamed;

/** A type (compared by identity). */
public class ResolvedType {
}
