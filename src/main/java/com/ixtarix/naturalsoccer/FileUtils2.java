package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {
    private static final String LOG_TAG = "GC_" + FileUtils2.class.getSimpleName();

    private  FileUtils2() {
    }

    /**
     * Ensures that the specified File object represents a directory or has
     * successfully created a directory.
     *
     * @param dir A File object which represents a directory or is a reference of a directory to be created.
     * @return True if the directory exists or was created. False if this function does not successfully create
     *         and/or recognize the directory.
     */
    public static synchronized boolean ensureDirectory(File dir) {
        boolean success = false;

        if(dir != null) {
            if(!dir.exists()) {
                // The result of mkdirs is ignored; success is judged by existence afterwards, so a
                // concurrent creation still counts.
                dir.mkdirs();

                if(dir.exists()) {
                    dir.setWritable(true);
                    success = true;
                }
            } else {
                // An existing path counts as success even when it is a plain file, not a
                // directory.
                success = true;
            }
        }

        return success;
    }

    /**
     * Simple method for copying a file within a resource directory to the filesystem.
     *
     * @param context Context used to look up the raw resource
     * @param resName Name of the raw resource
     * @param targetFilename Name of the file to write
     * @param targetDir Directory the file is written to
     * @return True if the resource was copied successfully
     */
    public static synchronized boolean copyRawResource(Context context, String resName, String targetFilename, String targetDir) {
        int bytesRead;
        byte[] buffer = new byte[1024];
        boolean success = true;
        InputStream targetFileReader = null;
        OutputStream targetFileWriter = null;

        try {
            targetFileReader = context.getResources().openRawResource(ResourceUtils.getIdentifier(context, "raw", resName));

            // The raw resource is opened first, so an unknown resName fails before any directory
            // is created.
            if(!ensureDirectory(new File(targetDir))) {
                success = false;
            } else {
                targetFileWriter = new FileOutputStream(new File(targetDir + File.separator + targetFilename));

                while((bytesRead = targetFileReader.read(buffer)) != -1) {
                    targetFileWriter.write(buffer, 0, bytesRead);
                }
            }
        } catch(Exception e) {
            Log.e(LOG_TAG, "An error occurred while attempting to access resource: " + resName, e);

            success = false;
        } finally {
            // Clean up operations.
            try {
                if(targetFileReader != null) {
                    targetFileReader.close();
                }

                if(targetFileWriter != null) {
                    // Closing the reader first means a failure there skips closing the writer.
                    targetFileWriter.flush();
                    targetFileWriter.close();
                }
            } catch(Exception e) {
                Log.e(LOG_TAG, "An error occurred while cleaning up resource copy operation for resource: " + resName, e);
                success = false;
            }
        }

        return success;
    }

    /**
     * Recursively deletes the provided directory
     *
     * @param directoryToDelete The directory to delete
     * @return A result value indicating whether or not the delete operation was successful.
     */
    public static synchronized boolean deleteRecursively(File directoryToDelete) {
        boolean success = true;

        if(directoryToDelete.exists()) {
            // A directory that is neither writable nor made writable is left untouched and
            // reported as a failure.
            if(!directoryToDelete.canWrite() && !directoryToDelete.setWritable(true)) {
                success = false;
            } else if(directoryToDelete.exists()) {
                // An unreadable directory makes listFiles return null, and is reported as a failure.
                File[] files = directoryToDelete.listFiles();
                if(files == null) {
                    return false;
                }

                for(File key: files) {
                    if(key.isDirectory()) {
                        // Any failure in a child stops the walk, leaving the remaining entries and
                        // this directory in place.
                        success = deleteRecursively(key);

                        if(!success) {
                            break;
                        }
                    } else {
                        if(!key.canWrite() && !key.setWritable(true)) {
                            success = false;
                            break;
                        } else if(!key.delete()) {
                            success = false;
                            break;
                        }
                    }
                }

                // Delete this directory if we're still successful.
                if(success) {
                    // The directory is removed last because delete only succeeds on an empty
                    // directory.
                    success = directoryToDelete.delete();
                }
            }
        }

        return success;
    }

    /**
     * Rename the directory specified as srcDir to the name specified provided as dstDir,
     *
     * @param srcDir The source directory
     * @param dstDir The destination directory
     * @return A boolean value wheter or not the rename was successful.
     */
    public static synchronized boolean renameDirectory(String srcDir, String dstDir) {
        boolean success = false;

        File source = new File(srcDir);
        File target = new File(dstDir);

        try {
            // renameTo reports most failures by returning false, not by throwing, so the catch is
            // seldom reached.
            success = source.renameTo(target);
        } catch(Exception e) {
            Log.e(LOG_TAG, "Error occurred while trying to rename directory (" + srcDir + ") to (" + dstDir + ")", e);
        }

        return success;
    }

    /**
     * Unzips the file at zipPath to destDir
     *
     * @param zipPath Path of the zip file
     * @param destDir Directory the entries are extracted to
     * @return True if all entries were extracted successfully
     */
    public static synchronized boolean unzip(String zipPath, String destDir) {
        int bufferSize = 2048;
        boolean success = false;
        ZipFile zip;
        File destination;
        Enumeration<? extends ZipEntry> zipEntries;

        if(ensureDirectory(new File(destDir))) {
            try {
                zip = new ZipFile(new File(zipPath));
            } catch(Exception e) {
                Log.e(LOG_TAG, "Unable to extract zip file", e);
                return false;
            }

            // The ZipFile is closed in the finally block below on every return path.
            try {
            zipEntries = zip.entries();

            while(zipEntries.hasMoreElements()) {
                ZipEntry entry = zipEntries.nextElement();
                String currentEntry = entry.getName();
                OutputStream outputStream = null;
                InputStream inputStream = null;

                // Destination file path.
                destination = new File(destDir, currentEntry);

                // Each entry name comes from the archive itself, so one that resolves outside
                // destDir aborts the whole extraction instead of writing there; entries extracted
                // before it stay on disk.
                if(!isInsideDirectory(new File(destDir), destination)) {
                    Log.e(LOG_TAG, "Zip entry resolves outside of the destination directory: " + currentEntry);
                    return false;
                }

                // Set up directory structure.
                ensureDirectory(destination.getParentFile());

                try {
                    // Data source.
                    if(!entry.isDirectory()) {
                        // Read data from file.
                        inputStream = new BufferedInputStream(zip.getInputStream(entry));
                        int currentByte;

                        byte[] data = new byte[bufferSize];
                        // Setup destination file output stream.
                        FileOutputStream fileOutput = new FileOutputStream(destination);
                        outputStream = new BufferedOutputStream(fileOutput, bufferSize);

                        while((currentByte = inputStream.read(data, 0, bufferSize)) != -1) {
                            // Actual unzipping of the file.
                            ((BufferedOutputStream) outputStream).write(data, 0, currentByte);
                        }
                    }
                } catch(Exception e) {
                    Log.e(LOG_TAG, "An error occurred while performing zip extraction operation", e);
                    return false;
                } finally {
                    try {
                        // Cleanup operations.
                        if(outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }

                        if(inputStream != null) {
                            inputStream.close();
                        }

                    } catch(Exception e) {
                        Log.e(LOG_TAG, "An error occurred while cleaning up zip extraction operation", e);
                        return false;
                    }
                }
            }

            success = true;
            } finally {
                try {
                    zip.close();
                } catch(IOException e) {
                    Log.e(LOG_TAG, "An error occurred while closing zip file", e);
                }
            }
        }

        return success;
    }

    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // Appending the separator stops a sibling such as "/data/out2" from passing as inside
            // "/data/out"; canonical paths have already resolved any "..", and any symbolic links
            // the filesystem follows.
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(basePrefix);
        } catch(IOException e) {
            Log.e(LOG_TAG, "Unable to resolve path of zip entry", e);
            return false;
        }
    }


    /**
     * Downloads a file from a specified url to the destPath using a temporary file named
     * [destPath].part. Upon successful completion this file will be renamed to destPath. Download operations
     * will abort if maxDuration milliseconds is exceeded.
     *
     * @param url Remote url of the file to download
     * @param destPath Path filename of the downloaded file
     * @param maxDuration Maximum duration in milliseconds for the download to timeout.
     * @return Returns true if the download completed successfully. False if it did not
     */

    public static synchronized boolean downloadFile(String url, String destPath, long maxDuration) {
        int bytesRead;
        byte[] buffer = new byte[1024];
        boolean success = false;
        InputStream inputStream = null;
        OutputStream outStream = null;

        try {
            URL remoteFile = new URL(url);

            // Initialize and configure connection.
            URLConnection urlConnection = remoteFile.openConnection();
            urlConnection.setConnectTimeout(2000);
            urlConnection.setReadTimeout(2000);
            urlConnection.setUseCaches(false);
            urlConnection.connect();

            // The data is read from urlConnection, so the timeouts set above govern this read.
            inputStream = new BufferedInputStream(urlConnection.getInputStream(), 8192);
            File temporaryDownload = new File(destPath + ".part");
            outStream = new FileOutputStream(temporaryDownload);
            long totalSize = 0;
            Log.i(LOG_TAG, String.format("Beginning download of %s", destPath));

            long elapsedTime = 0;
            long startTime = System.currentTimeMillis();

            while((bytesRead = inputStream.read(buffer)) != -1) {
                totalSize += bytesRead;
                outStream.write(buffer, 0, bytesRead);

                // Abort once the maximum duration is exceeded.
                elapsedTime = System.currentTimeMillis() - startTime;

                // The time limit is checked only after a read returns, so a single read can run
                // past maxDuration; on abort the partial data is not renamed to destPath.
                if(elapsedTime >= maxDuration) {
                    Log.w(LOG_TAG, "Maximum time to download file exceeded.  Aborting download.");
                    totalSize = 0;
                    break;
                }
            }

            // An empty download leaves the .part file behind and reports failure; a successful
            // rename replaces nothing if destPath already exists on platforms where renameTo
            // refuses that.
            if(totalSize > 0) {
                success = temporaryDownload.renameTo(new File(destPath));
            }
        } catch(Exception e) {
            Log.w(LOG_TAG, "Error encountered while trying to download file", e);
            success = false;
        } finally {
            // Cleanup.
            try {
                if(outStream != null) {
                    outStream.flush();
                    outStream.close();
                }

                if(inputStream != null) {
                    inputStream.close();
                }
            } catch(Exception e) {
                Log.w(LOG_TAG, "Error encountered during post-download cleanup", e);
            }
        }

        Log.i(LOG_TAG, String.format("Download of %s was successful: %b", destPath, success));

        return success;
    }

    /**
     * Reads the file specified by the provided filename in to a byte array.
     *
     * @param filename Path of the file to read
     * @return The file contents, or null if the file could not be read
     */
    public static synchronized byte[] readFileBytes(String filename) {
        FileInputStream inputStream = null;
        byte[] result = null;
        File targetFile = new File(filename);

        if(targetFile != null) {
            if(targetFile.exists() && targetFile.canRead()) {
                try {
                    inputStream = new FileInputStream(targetFile);
                    int offset = 0;

                    result = new byte[(int) targetFile.length()];

                    // Ensure that we fill the byte buffer.
                    while(offset < result.length) {
                        // If read returns -1 before the buffer is full, offset moves backwards and
                        // the loop keeps spinning; a file larger than Integer.MAX_VALUE bytes
                        // wraps in the cast above.
                        offset += inputStream.read(result, offset, result.length - offset);
                    }
                } catch(Exception e) {
                    Log.w(LOG_TAG, "Error encountered when decoding file to bytes", e);
                    result = null;
                } finally {
                    if(inputStream != null) {
                        try {
                            inputStream.close();
                        } catch(Exception e) {
                            Log.w(LOG_TAG, "Error encountered during post file-to-byte conversion cleanup", e);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Calculates the MD5 checksum for the file represented by the provided filename.
     *
     * @param filename Path of the file to hash
     * @return The 32 character hex checksum, or null on failure
     */
    public static synchronized String md5Checksum(String filename) {
        String result = null;

        byte[] fileBytes = readFileBytes(filename);

        if(fileBytes != null) {
            StringBuilder stringBuilder = new StringBuilder();

            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");

                messageDigest.reset();
                messageDigest.update(fileBytes);

                byte[] hash = messageDigest.digest();
                // Signum 1 makes the digest read as unsigned, so a first byte like 0x9A does not
                // produce a negative number with a minus sign.
                BigInteger hashValue = new BigInteger(1, hash);
                String fullHash = hashValue.toString(16);

                if(fullHash != null) {
                    // BigInteger drops leading zero digits, so a digest starting with byte 0x0F
                    // prints as "f..." at 31 characters and is padded back to 32 here.
                    int additionalHeadingZeroes = 32 - fullHash.length();

                    for(int i = 0; i < additionalHeadingZeroes; i++) {
                        stringBuilder.append('0');
                    }

                    stringBuilder.append(fullHash);
                }

                result = stringBuilder.toString();
            } catch(Exception e) {
                Log.w(LOG_TAG, "Error encountered during checksum calculation", e);
            }

            // Only a 32 character hex string is ever returned; any other length is discarded as
            // null.
            if(result != null && result.length() != 32) {
                Log.w(LOG_TAG, "Invalid checksum calculated.  Discarding result: " + result);
                result = null;
            }
        }

        return result;
    }

    /**
     * Calculates the cumulative filesize of the provided directory.
     *
     * @param directory The directory to measure
     * @return The total size in bytes of all files below the directory
     */
    public static synchronized long directorySize(File directory) {
        long fileSize = 0;

        // listFiles returns null when the path is not a readable directory, which counts as empty.
        File[] files = directory.listFiles();
        if(files == null) {
            return fileSize;
        }

        // Sum the size of the existing directories.
        for(File key: files) {
            if(key.isDirectory()) {
                fileSize += directorySize(key);
            } else {
                fileSize += key.length();
            }
        }

        return fileSize;
    }
}
