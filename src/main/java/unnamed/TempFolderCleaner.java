package unnamed;

/** Cleaner of temp folders; it lists their files with PrefixFilter. */
public class TempFolderCleaner {
}
