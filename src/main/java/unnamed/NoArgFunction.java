package unnamed;

import kotlin.jvm.functions.Function0;

/** An action without arguments, usable from Kotlin as () -> Any?. */
public interface NoArgFunction extends Function0<Object> {
    @Override
    Object invoke();
}
