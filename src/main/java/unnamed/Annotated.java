/*
 * Lets a descriptor expose its Annotations; Annotations.EMPTY is available for one that has none.
 */
package unnamed;

public interface Annotated {
    Annotations getAnnotations();
}
