/*
 * Visitor that returns R and takes extra data D, for receiver parameters.
 */
package unnamed;

public interface DescriptorVisitor<R, D> {
    R visitReceiverParameter(ReceiverParameter descriptor, D data);
}
