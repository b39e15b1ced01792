/*
 * Provides one shared instance of an interface that has no members.
 */
package unnamed;

public interface EmptyMarker {
    EmptyMarker INSTANCE = new EmptyMarker() {
    };
}
