/*
 * Marker subtype of DeclarationOwner that adds no members.
 */
package unnamed;

public interface ClassDeclaration extends DeclarationOwner {
}
