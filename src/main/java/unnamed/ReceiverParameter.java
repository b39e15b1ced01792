/*
 * Declares a callable receiver element that exposes its value and its substitution through a
 * TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface ReceiverParameter extends CallableElement {
    ReceiverValue getValue();

    ReceiverParameter substitute(TypeSubstitutor substitutor);
}
