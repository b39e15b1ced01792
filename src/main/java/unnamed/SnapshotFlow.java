/*
 * inflow drops snapshots while no receiver is set; Holder keeps one shared instance.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Hands download-state snapshots to the registered receiver. */
public class SnapshotFlow {
    public interface Receiver {
        void receive(MessageSnapshot snapshot);
    }

    public volatile Receiver receiver;

    public void inflow(MessageSnapshot snapshot) {
        // Reads the volatile field once, so a concurrent change cannot null it between the check
        // and the call.
        Receiver r = receiver;
        if (r != null) {
            r.receive(snapshot);
        }
    }

    public static final class Holder {
        public static final SnapshotFlow instance = new SnapshotFlow();

        private Holder() {
        }
    }
}
