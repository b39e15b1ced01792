package unnamed;

import java.util.function.BooleanSupplier;

/** Shows a toggle's on/off state; its source reports changes to {@link #listener}. */
public class ToggleController {
    public final BooleanSupplier source;
    public final ToggleListener listener = new ToggleCallback(this);
    public boolean open;

    public ToggleController(BooleanSupplier source) {
        this.source = source;
        open = source.getAsBoolean();
    }

    /** Re-reads the toggle's state. */
    public static void updateState(ToggleController controller) {
        controller.open = controller.source.getAsBoolean();
    }
}
