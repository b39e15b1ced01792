package unnamed;

import java.lang.reflect.Field;

/** Sets a (final) field of an object, as deserialization does. */
public class FieldSetter<T> {
    private final Field field;

    public FieldSetter(Field field, Object unused) {
        this.field = field;
        field.setAccessible(true);
    }

    public void set(T instance, Object value) {
        try {
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
