package unnamed;

/** Receiver value of a given type. */
public class TypeReceiverValue implements ReceiverValue {
    private final ResolvedType type;

    public TypeReceiverValue(ResolvedType type) {
        this.type = type;
    }

    @Override
    public ResolvedType getType() {
        return type;
    }
}
