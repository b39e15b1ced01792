package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/** Sorts loaders best first by LoaderRanking; null last. */
public final class LoaderSorter {
    public static final Comparator<AdLoader> COMPARATOR = LoaderRanking::compare;

    private LoaderSorter() {
    }
}
