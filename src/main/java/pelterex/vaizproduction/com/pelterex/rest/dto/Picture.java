package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for a page's or group's picture object; its data holds the address.
 */
public class Picture {
    PictureData data;

    public PictureData getData() {
        return data;
    }

    public void setData(PictureData data) {
        this.data = data;
    }
}
