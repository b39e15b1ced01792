/*
 * A receiver parameter with a fixed value and fixed annotations: the owner goes to the superclass,
 * and getAnnotations returns exactly the annotations that were passed in.
 */
package unnamed;

public class ReceiverParameterImpl extends AbstractReceiverParameter {
    private final ReceiverValue value;
    private final Annotations annotations;

    public ReceiverParameterImpl(DeclarationOwner owner, ReceiverValue value, Annotations annotations) {
        super(owner);
        this.value = value;
        this.annotations = annotations;
    }

    @Override
    public ReceiverValue getValue() {
        return value;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }
}
