package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

/** A loader in a ranked TreeSet: best first; equal ranks keep their insert order. */
public final class LoaderNode implements Comparable<LoaderNode> {
    private static final AtomicLong SEQUENCE = new AtomicLong();
    public final AdLoader loader;
    private final long order = SEQUENCE.getAndIncrement();

    public LoaderNode(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(LoaderNode o) {
        if (loader == o.loader) {
            return 0;
        }
        int c = LoaderRanking.compare(loader, o.loader);
        return c != 0 ? c : Long.compare(order, o.order);
    }
}
