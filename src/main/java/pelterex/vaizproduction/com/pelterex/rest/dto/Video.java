package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for a video of a page. Fields left out of the request come back null.
 */
public class Video {
    String id;
    String source;
    String description;
    Thumbnails thumbnails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * The uri of the first thumbnail, or null when the video has none.
     */
    public String getThumbnailUrl() {
        if (thumbnails == null || thumbnails.getData() == null || thumbnails.getData().isEmpty()) {
            return null;
        }
        return thumbnails.getData().get(0).getUri();
    }
}
