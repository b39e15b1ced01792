package unnamed;

/** A request that a StreamOpener opens a stream for. */
public class FetchRequest {
}
