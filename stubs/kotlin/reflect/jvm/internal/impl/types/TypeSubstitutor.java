package kotlin.reflect.jvm.internal.impl.types;

import unnamed.ResolvedType;

/**
 * Stand-in for kotlin-reflect's TypeSubstitutor, whose real API takes and returns its own sealed
 * KotlinType and so can't take the app's ResolvedType.
 */
public interface TypeSubstitutor {
    boolean isEmpty();

    /** The substituted type, or null when substitution fails. */
    ResolvedType substitute(ResolvedType type, Variance variance);
}
