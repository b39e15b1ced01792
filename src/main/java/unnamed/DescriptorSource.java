package unnamed;

/** Source element of a descriptor. */
public final class DescriptorSource {
    public static final DescriptorSource NONE = new DescriptorSource();
}
