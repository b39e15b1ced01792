/*
 * Toggle listener that calls ToggleController.updateState on the owner when the toggle reports
 * closed or is reset; open events are only logged.
 */
package unnamed;

public class ToggleCallback implements ToggleListener {

    public final ToggleController owner;

    public ToggleCallback(ToggleController owner) {
        this.owner = owner;
    }

    @Override
    public void onToggle(boolean isOpen) {
        // Logs both open and closed events, with the state appended to each message.
        ToggleLogger.log(StringDecoder.decode("") + isOpen, StringDecoder.decode("") + isOpen);
        if (!isOpen) {
            ToggleController.updateState(owner);
        }
    }

    @Override
    public void onReset() {
        ToggleController.updateState(owner);
    }
}
