/*
 * Holds a page's fields, filled from response fields of the same names, with a getter and setter
 * for each. Group.convertToPage fills one through the setters and sets no category, so category
 * stays null for pages made from groups.
 */
package pelterex.vaizproduction.com.pelterex.rest.dto;

/**
 * Gson target for a liked page. picture stays null when the response omits it.
 */
public class Page {
    String id;
    String name;
    String category;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }
}
