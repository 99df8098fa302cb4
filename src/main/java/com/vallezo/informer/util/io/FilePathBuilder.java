package com.vallezo.informer.util.io;

import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This class simplifies building complex file structures by providing a familiar fluent-esque builder creation. Instead
 * of repeatedly creating java.io.File's, simply chain the dirs together, making directories when needed. When <code>build()</code>
 * is called, it creates a more generic java.io.File reference to the top-level directory, and appends the fileName
 * as appropriate.
 *
 */
public class FilePathBuilder {

    private String fileName;
    private final List<String> pathSegs = new ArrayList<>();
    private final File rootDir;

    public FilePathBuilder(File rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * Adds the provided dir to the current one
     * @param dir the directory name to append
     * @return the current builder for continued chaining.
     */
    public FilePathBuilder appendDir(String dir) {
        // Segments nest in call order: root /data with "a", "b" and fileName "c.txt" builds
        // /data/a/b/c.txt.
        pathSegs.add(dir);
        return this;
    }

    /**
     * Instead of a target directory, sets the filename to be used at the end of the current directory
     * @return the current builder for continued chaining.
     */
    public FilePathBuilder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Attempts to create the path if the path doesn't exist.
     * @return the current builder for continued chaining.
     * @throws FilePersistenceException if the directory could not be created
     */
    public FilePathBuilder mkdirs() throws FilePersistenceException {
        File dir = buildDir();
        if (!dir.isDirectory()) {
            // mkdirs() returns false when the directory already exists, including one created
            // concurrently, so the second check keeps that case from failing.
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new FilePersistenceException("Directory "+ dir + "could not be created");
            }
        }
        return this;
    }

    private File buildDir() {
        File dir;
        if (pathSegs.size() == 0) {
            dir = rootDir;
        } else {
            // A segment containing a separator adds further directory levels.
            dir = new File(rootDir, StringUtils.join(pathSegs, File.separator));
        }
        return dir;
    }

    public File build() {
        File dir = buildDir();

        // Without a file name the directory itself is returned.
        if (fileName == null) {
            return dir;
        }
        return new File(dir, fileName);
    }

    /**
     * Only the directories are created; the file at the end is not.
     */
    public File mkdirsAndFinish() throws FilePersistenceException {
        return mkdirs().build();
    }
}
