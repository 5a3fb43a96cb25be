package pelterex.vaizproduction.com.pelterex.rest.dto;

import java.util.List;

/**
 * Graph's envelope: the objects of a list edge come in its data array.
 */
public class ResponseDTO<T> {
    List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
