package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for one of a video's thumbnails.
 */
public class Thumbnail {
    String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
