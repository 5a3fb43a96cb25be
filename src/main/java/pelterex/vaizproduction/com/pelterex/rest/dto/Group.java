package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for a group of the user.
 */
public class Group {
    String id;
    String name;
    Picture picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * A page with the same id, name and picture, so that groups can stand in a page list.
     */
    public Page convertToPage() {
        Page page = new Page();
        page.setId(id);
        page.setName(name);
        page.setPicture(picture);
        return page;
    }
}
