/*
 * Filename filter that accepts only entries whose name starts with a fixed prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilter implements FilenameFilter {
    public PrefixFilter(TempFolderCleaner cleaner, final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }

    public final String prefix;
}
