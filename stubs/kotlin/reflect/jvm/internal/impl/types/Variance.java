package kotlin.reflect.jvm.internal.impl.types;

/** Stand-in for kotlin-reflect's Variance (it goes with the TypeSubstitutor stand-in). */
public enum Variance {
    INVARIANT, OUT_VARIANCE
}
