package unnamed;

/** One path rule of the junk-rule DB: a folder relative to external storage and its display name. */
public class DbItem {
    public String path;
    public final String name;

    public DbItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }
}
