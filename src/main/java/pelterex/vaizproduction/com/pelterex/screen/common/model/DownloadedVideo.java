package pelterex.vaizproduction.com.pelterex.screen.common.model;

import android.graphics.Bitmap;

/**
 * A video file in the download folder. thumb is null when no frame could be decoded.
 */
public class DownloadedVideo {
    String title;
    String lastModified;
    String uri;
    Bitmap thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Bitmap getThumb() {
        return thumb;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }
}
