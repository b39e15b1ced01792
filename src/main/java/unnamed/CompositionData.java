package unnamed;

/** Stand-in for a Lottie composition (the renderer is not available). */
public final class CompositionData {
}
