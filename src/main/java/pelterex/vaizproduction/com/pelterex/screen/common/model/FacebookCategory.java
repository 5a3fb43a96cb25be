package pelterex.vaizproduction.com.pelterex.screen.common.model;

/**
 * One row of the category list: a drawable resource id and a title.
 */
public class FacebookCategory {
    int drawable;
    String title;

    public FacebookCategory(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }
}
