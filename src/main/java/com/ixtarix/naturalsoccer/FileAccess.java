package com.ixtarix.naturalsoccer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

/**
 * File operations rooted in one base directory.
 */
public interface FileAccess {

    /**
     * @param path the path of the directory
     * @return the directory, or null if the directory could not be created.
     */
    File getOrCreateDirectory(String path);

    /**
     * Does not check or create the file.
     */
    File getFile(String path);

    /**
     * @param directory the path of the directory
     * @return the files within that directory, if it exists, or the empty
     * set otherwise.
     */
    Set<File> listFiles(File directory);

    /**
     * @param file the path of the file
     * @return the file, or null if it could not be created.
     * @throws IOException if creating the file fails
     */
    File createFile(File file) throws IOException;

    /**
     * Returns true only if the file existed and was deleted.
     */
    boolean deleteFile(File file);

    /**
     * @param file the file to open
     * @return an InputStream to read from
     * @throws FileNotFoundException if the file could not be opened
     */
    InputStream openInputStream(File file) throws FileNotFoundException;

    /**
     * @param file the file to open
     * @param append if true, new data is appended to an existing file,
     * otherwise an existing file will be overwritten.
     * @return an OutputStream to write to
     */
    OutputStream openOutputStream(File file, boolean append);
}
