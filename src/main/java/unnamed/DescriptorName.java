/*
 * Value wrapper around a string: two instances are equal when their strings are equal, and the
 * string also serves as the hash and the text form.
 */
package unnamed;

public final class DescriptorName {
    private final String name;

    private DescriptorName(String name) {
        this.name = name;
    }

    public static DescriptorName create(String name) {
        return new DescriptorName(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DescriptorName && name.equals(((DescriptorName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
