/*
 * Collects the inputs of an ad loader group in one mutable object: the ad worker and its params,
 * the session and position ids, a priority, the listener, a Context and a start time. Each setter
 * returns this, so calls can be chained, and the getters read the values back. Nothing is checked,
 * so a field left unset stays null, or 0 for priority and startTime.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/** The values an AdLoaderGroup is built from. */
public class AdLoaderGroupBuilder {
    private AdWorker adWorker;
    private String sessionId;
    private int priority;
    private String positionId;
    private IAdListener2 listener;
    private AdWorkerParams adWorkerParams;
    private Context context;
    /**
     * The start time is stored as given; no clock or unit is applied here.
     */
    private long startTime;

    public AdWorker getAdWorker() { return adWorker; }

    public AdLoaderGroupBuilder setAdWorker(AdWorker v) { adWorker = v; return this; }

    public String getSessionId() { return sessionId; }

    public AdLoaderGroupBuilder setSessionId(String v) { sessionId = v; return this; }

    public int getPriority() { return priority; }

    public AdLoaderGroupBuilder setPriority(int v) { priority = v; return this; }

    public String getPositionId() { return positionId; }

    public AdLoaderGroupBuilder setPositionId(String v) { positionId = v; return this; }

    public IAdListener2 getListener() { return listener; }

    public AdLoaderGroupBuilder setListener(IAdListener2 v) { listener = v; return this; }

    public AdWorkerParams getAdWorkerParams() { return adWorkerParams; }

    public AdLoaderGroupBuilder setAdWorkerParams(AdWorkerParams v) { adWorkerParams = v; return this; }

    public Context getContext() { return context; }

    public AdLoaderGroupBuilder setContext(Context v) { context = v; return this; }

    public long getStartTime() { return startTime; }

    public AdLoaderGroupBuilder setStartTime(long v) { startTime = v; return this; }
}
