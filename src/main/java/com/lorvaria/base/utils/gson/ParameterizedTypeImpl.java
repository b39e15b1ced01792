/*
 * Builds the reflective type List<cls> at run time, since a class literal cannot carry a type
 * argument. For example, new ParameterizedTypeImpl(Foo.class) passed to Gson's fromJson reads a
 * JSON array into a List<Foo>.
 */
package com.lorvaria.base.utils.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** The type List&lt;cls&gt;, for Gson. */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> cls;

    public ParameterizedTypeImpl(Class<?> cls) {
        this.cls = cls;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{cls};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // List is a top-level type, so it has no owner.
        return null;
    }
}
