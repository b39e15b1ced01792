/*
 * Marker subtype of Descriptor that adds no members.
 */
package unnamed;

public interface CallableElement extends Descriptor {
}
