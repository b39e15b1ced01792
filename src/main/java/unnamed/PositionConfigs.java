/*
 * Keeps one process-wide map from position id to config, backed by a ConcurrentHashMap so that
 * threads can read and write it at once.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The server config of each ad position, by position id. */
public final class PositionConfigs {
    private static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();

    private PositionConfigs() {
    }

    public static PositionConfigBean get(String positionId) {
        // ConcurrentHashMap rejects null keys, so a null id returns null here instead of throwing.
        return positionId == null ? null : CONFIGS.get(positionId);
    }

    public static void put(String positionId, PositionConfigBean config) {
        CONFIGS.put(positionId, config);
    }
}
