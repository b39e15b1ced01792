/*
 * Anything that acts as a receiver reports its resolved type.
 */
package unnamed;

public interface ReceiverValue {
    ResolvedType getType();
}
