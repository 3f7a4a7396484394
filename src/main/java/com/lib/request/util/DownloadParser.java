/*
 * Streams a download body into a file, creating missing parent directories first, then records the
 * file in the caller's list.
 */
package com.lib.request.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.DownloadBody;

public final class DownloadParser {
    /** Writes body into file (replacing it) and adds the written file to parts. */
    public static void parse(File file, DownloadBody body, ArrayList parts) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        // Reached only after every chunk is written and both streams closed, so a failed copy
        // never lands in parts.
        parts.add(file);
    }
}
