/*
 * Holder for a picture's URL string, filled from parsed JSON.
 */
package pelterex.vaizproduction.com.pelterex.rest.dto;

public class PictureData {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
