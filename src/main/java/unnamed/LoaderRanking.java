package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.TreeSet;

/** Ranks ad loaders: higher eCPM first, then higher priority (a lower layer weight); null last. */
public final class LoaderRanking {
    private LoaderRanking() {
    }

    public static int getPriority(AdLoader loader) {
        return loader == null ? Integer.MIN_VALUE : -loader.getWeightL();
    }

    /** Negative when a ranks before b. */
    public static int compare(AdLoader a, AdLoader b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? 1 : -1;
        }
        int c = Double.compare(b.getEcpm(), a.getEcpm());
        return c != 0 ? c : Integer.compare(getPriority(b), getPriority(a));
    }

    /** The better loader; a on a tie. */
    public static AdLoader better(AdLoader a, AdLoader b) {
        return compare(b, a) < 0 ? b : a;
    }

    public static void addLoaders(TreeSet<LoaderNode> tree, AdLoader[] loaders) {
        if (loaders != null) {
            for (AdLoader l : loaders) {
                addLoader(tree, l);
            }
        }
    }

    public static void addLoader(TreeSet<LoaderNode> tree, AdLoader loader) {
        if (loader == null) {
            return;
        }
        for (LoaderNode n : tree) {
            if (n.loader == loader) {
                return;
            }
        }
        tree.add(new LoaderNode(loader));
    }
}
