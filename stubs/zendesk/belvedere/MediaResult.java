/*
 * This stub only stores a picked file's fields and has no getters, unlike Belvedere's MediaResult,
 * which exposes each field.
 */
package zendesk.belvedere;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the Zendesk Support SDK (Belvedere): a picked or captured media file.
 */
public class MediaResult {
    private final File file;
    private final Uri uri;
    private final Uri originalUri;
    private final String name;
    private final String mimeType;
    private final long size;
    private final long width;
    private final long height;

    public MediaResult(File file, Uri uri, Uri originalUri, String name, String mimeType, long size, long width, long height) {
        this.file = file;
        this.uri = uri;
        this.originalUri = originalUri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
