package unnamed;

/** How running apps are found on this SDK level. */
public interface RunningStrategy {
}
