/*
 * Wrapper for the likes object of a profile response, holding a page list.
 */
package pelterex.vaizproduction.com.pelterex.rest.dto;

public class LikeDTO {

    ResponseDTO<Page> likes;

    public ResponseDTO<Page> getLikes() {
        return likes;
    }

    public void setLikes(ResponseDTO<Page> likes) {
        this.likes = likes;
    }
}
