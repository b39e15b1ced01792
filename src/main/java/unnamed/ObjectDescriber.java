/*
 * Collects "name=value" pairs into one buffer and wraps them in the class name when toString is
 * called.
 */
package unnamed;

/** Guava-style toString helper: "ClassName{name=value, ...}". */
public class ObjectDescriber {
    private final String className;
    private final StringBuilder fields = new StringBuilder();

    public ObjectDescriber(String className, Object unused) {
        this.className = className;
    }

    public ObjectDescriber add(String name, Object value) {
        // A comma goes in only after the first field, so add("a",1).add("b",null) gives "a=1,
        // b=null".
        fields.append(fields.length() == 0 ? "" : ", ").append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return className + '{' + fields + '}';
    }
}
