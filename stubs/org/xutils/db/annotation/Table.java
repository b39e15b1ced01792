// Stand-in for xUtils' org.xutils.db.annotation.Table (org.xutils:xutils is not served): the annotation only.
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();

    String onCreated() default "";
}
