/*
 * Records in matched[0] whether any accepted item satisfied the predicate; once set, the flag is
 * never cleared, and result returns it.
 */
package unnamed;

public final class AnyMatchAccumulator extends Accumulator {
    public final Invokable predicate;
    public final boolean[] matched;

    public AnyMatchAccumulator(Invokable predicate, boolean[] matched) {
        super();
        this.predicate = predicate;
        this.matched = matched;
    }

    @Override 
    public boolean accept(Object item) {
        // Unboxing a null predicate result throws NullPointerException, and a non-Boolean result
        // throws ClassCastException.
        Boolean result = (Boolean) predicate.invoke(item);
        if (result) matched[0] = true;
        return !matched[0]; // stop once an item has matched
    }

    @Override 
    public Object result() {
        return matched[0];
    }

}
