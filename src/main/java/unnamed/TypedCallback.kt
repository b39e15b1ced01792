/*
 * Functional-interface form of Callback<T>, adding no members, so a lambda can implement it.
 */
package unnamed

fun interface TypedCallback<T> : Callback<T>
