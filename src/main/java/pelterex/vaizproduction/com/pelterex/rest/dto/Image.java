package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for an image; src is its address.
 */
public class Image {
    String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
