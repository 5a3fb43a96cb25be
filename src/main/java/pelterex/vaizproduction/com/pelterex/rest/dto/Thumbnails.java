/*
 * Holder for a thumbnail list found under the data key of parsed JSON.
 */
package pelterex.vaizproduction.com.pelterex.rest.dto;

import java.util.List;

public class Thumbnails {
    List<Thumbnail> data;

    public List<Thumbnail> getData() {
        return data;
    }

    public void setData(List<Thumbnail> data) {
        this.data = data;
    }
}
