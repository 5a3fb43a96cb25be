/*
 * Builds single screens directly from intents: the player with its URL and title, the categories
 * list, and the login screen. On the login screen it checks that a success opens home and finishes
 * the login screen, and that an error only shows a toast.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.AccessToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import pelterex.vaizproduction.com.pelterex.screen.common.model.FacebookCategory;
import pelterex.vaizproduction.com.pelterex.screen.facebookdetail.FacebookDetailActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.login.LoginActivity;
import pelterex.vaizproduction.com.pelterex.screen.player.facebook.PlayerActivity;

public class ScreensTest extends AppTestCase {

    @Test
    public void thePlayerIsSetUpWithTheUrlAndTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("video_url", "http://127.0.0.1/media/clip_a.mp4").putExtra("video_id", "12345_n");
        // The player reads its extras, video_url and video_id, when it is set up.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        JCVideoPlayerStandard view = (JCVideoPlayerStandard) player.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1/media/clip_a.mp4", view.url);
        // The player's title shows the video id.
        assertEquals("12345_n", view.titleTextView.getText().toString());
    }

    @Test
    public void theCategoriesListShowsFourWithIcons() {
        FacebookDetailActivity categories = Robolectric.buildActivity(FacebookDetailActivity.class).setup().get();
        ListView list = (ListView) categories.findViewById(R.id.lvFacebookCategory);
        // The titles must match the app's text character for character.
        String[] titles = {"My Uploaded Videos", "My Tagged Videos", "Page Videos", "Brower Mode"};
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((FacebookCategory) list.getAdapter().getItem(i)).getTitle());
        }
        // Checks the icon of the second row, which is drawn on screen.
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.ivIcon)).getDrawable());
    }

    @Test
    public void theLoginScreensButtonLogsInAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login completes within the click. The success path starts HomeActivity and finishes
        // the login screen.
        login.findViewById(R.id.login_button).performClick();
        assertNotNull(AccessToken.getCurrentAccessToken());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aLoginErrorShowsLoginFail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no active network, the login click ends in an error. No token is set, the toast
        // reads "Login Fail", and no activity starts.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login.findViewById(R.id.login_button).performClick();
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals("Login Fail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
