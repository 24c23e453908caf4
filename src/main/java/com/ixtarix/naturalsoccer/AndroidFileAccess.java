/*
 * Implements FileAccess over java.io, resolving every path string against one base directory given
 * at construction. Missing or uncreatable entries come back as null, false or an empty set, while
 * the stream openers surface I/O failures as exceptions.
 */
package com.ixtarix.naturalsoccer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AndroidFileAccess implements FileAccess {


    private final File directory;

    public AndroidFileAccess(File directory) {
        this.directory = directory;
    }

    /**
     * @see FileAccess#getOrCreateDirectory(String)
     */
    @Override
    public File getOrCreateDirectory(String path) {
        File file = new File(directory, path);

        // An existing path is returned as is, even a regular file; otherwise mkdirs creates every
        // missing level ("a/b" makes both), and null signals that this failed.
        return !file.exists() && !file.mkdirs() ? null : file;
    }

    /**
     * @see FileAccess#getFile(String)
     */
    @Override
    public File getFile(String path) {
        return new File(directory, path);
    }

    /**
     * @see FileAccess#listFiles(File)
     */
    @Override
    public Set<File> listFiles(File dir) {

        final Set<File> files = new HashSet<File>();

        if (dir.exists()) {
            File[] children = dir.listFiles();
            // listFiles() returns null when dir is not a directory or cannot be read
            if (children != null) {
                for (File file : children) {
                    files.add(file);
                }
            }
        }
        // Read-only view; it is empty when dir is missing or unreadable.
        return Collections.unmodifiableSet(files);
    }

    /**
     * @see FileAccess#createFile(File)
     */
    @Override
    public File createFile(File file) throws IOException {

        // An existing file is returned untouched; null means createNewFile reported false.
        return !file.exists() && !file.createNewFile() ? null : file;
    }

    /**
     * @see FileAccess#deleteFile(File)
     */
    @Override
    public boolean deleteFile(File file) {

        return file.exists() ? file.delete() : false;
    }

    /**
     * @see FileAccess#openInputStream(File)
     */
    @Override
    public InputStream openInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * @see FileAccess#openOutputStream(File, boolean)
     */
    @Override
    public OutputStream openOutputStream(File file, boolean append) {
        try {
            return new FileOutputStream(file, append);
        } catch (Throwable ex) {
            // Passes FileNotFoundException or any other throwable on unchanged, though this method
            // declares no checked exception.
            throw rethrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {

        // The cast is unchecked because T is erased, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) e;
    }
}
