/*
 * Base for receiver parameters, all named by RECEIVER_NAME, whose type comes from the value
 * returned by getValue. The callable queries give empty or fixed answers: no type or value
 * parameters, no overrides, no receivers of its own, local visibility and no source. Substitution
 * is the one step with real logic: it rewrites the type through a TypeSubstitutor and wraps any
 * changed type in a new ReceiverParameterImpl.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractReceiverParameter extends NonRootDeclaration implements ReceiverParameter {
    public static final DescriptorName RECEIVER_NAME = DescriptorName.create("<this>");

    public AbstractReceiverParameter(@NotNull DeclarationOwner containingDeclaration) {
        super(containingDeclaration, RECEIVER_NAME);
    }

    @Nullable
    public ReceiverParameter getExtensionReceiver() {
        return null;
    }

    @Nullable
    public ResolvedType getReturnType() {
        return getType();
    }

    @Nullable
    public ReceiverParameter getDispatchReceiver() {
        return null;
    }

    @NotNull
    public DescriptorSource getSource() {
        return DescriptorSource.NONE;
    }

    @NotNull
    public ResolvedType getType() {
        // getType, and through it getReturnType, is read from the value returned by getValue on
        // each call.
        return getValue().getType();
    }

    @NotNull
    public List<TypeParam> getTypeParameters() {
        return Collections.emptyList();
    }

    public boolean hasGeneratedParameterNames() {
        return false;
    }

    @NotNull
    public VisibilityKind getVisibility() {
        return VisibilityKinds.LOCAL;
    }

    public <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        return visitor.visitReceiverParameter(this, data);
    }

    /**
     * The receiver is its own original, both as a descriptor here and as a callable in
     * getOriginalCallable.
     */
    public Descriptor getOriginal() {
        return this;
    }

    public CallableElement getOriginalCallable() {
        return this;
    }

    @NotNull
    public List<ValueParam> getValueParameters() {
        return Collections.emptyList();
    }

    @NotNull
    public Collection<? extends CallableElement> getOverriddenDescriptors() {
        return Collections.emptySet();
    }

    @Nullable
    public ReceiverParameter substitute(@NotNull TypeSubstitutor substitutor) {
        // An empty substitutor cannot change the type, so the same instance comes back without
        // calling substitute.
        if (substitutor.isEmpty()) return this;

        ResolvedType substitutedType;
        // A receiver owned by a class declaration is substituted in the out position; a receiver
        // with any other owner is substituted invariantly.
        if (getContainingDeclaration() instanceof ClassDeclaration) {
            substitutedType = substitutor.substitute(getType(), Variance.OUT_VARIANCE);
        } else {
            substitutedType = substitutor.substitute(getType(), Variance.INVARIANT);
        }
        // A null result from the substitutor is passed on as a null receiver.
        if (substitutedType == null) return null;
        // When the substitutor returns the very same type object, no new receiver is made.
        if (substitutedType == getType()) return this;
        // The copy keeps the owner and annotations and carries only the new type, wrapped in a
        // TypeReceiverValue.
        return new ReceiverParameterImpl(getContainingDeclaration(), new TypeReceiverValue(substitutedType), getAnnotations());
    }
}
