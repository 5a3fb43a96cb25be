/*
 * Holder for the image of a media entry in parsed JSON.
 */
package pelterex.vaizproduction.com.pelterex.rest.dto;

public class Media {

    Image image;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
