package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for a post of a page's feed.
 */
public class Feed {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
