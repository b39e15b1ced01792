package unnamed;

import java.io.File;

/** A file or folder that the junk scan looks at. */
public class FileNode extends File {
    public FileNode(String path) {
        super(path);
    }
}
