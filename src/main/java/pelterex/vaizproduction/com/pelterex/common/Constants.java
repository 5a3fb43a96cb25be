/*
 * Static values shared across the app: API keys, key names for passing values such as a video id,
 * category or background, and two arrays of page names, general pages and films.
 */
package pelterex.vaizproduction.com.pelterex.common;

public class Constants {
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    public static final String BROWSER_API_KEY = "YOUR_BROWSER_API_KEY";


    public static final String VIDEO_ID_KEY = "video_id";
    public static final String NOTIFICATION_KEY = "notification_key";


    public static String[] pages = new String[]{
            "besttvideoo",
            "AFV",
            "FunnyVideosbyDiply"
    };

    public static String[] films = new String[]{
            "HDOVideo"
    };

    public static final String PLAYED_VIDEO_KEY = "played_video";

    public static final String CATEGORY_KEY = "category";

    public static final String BACKGROUND_KEY = "background_key";

}
