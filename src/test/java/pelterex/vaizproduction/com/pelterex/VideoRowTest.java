/*
 * Each test logs in, opens the hot tab, waits for its four rows, taps the first row's menu icon
 * and picks an item from the popup's list: 0 shares the video and 1 downloads it.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo.HotListFragment;

/**
 * The menu of the first row of the hot videos tab.
 */
public class VideoRowTest extends AppTestCase {

    /**
     * Set by chooseFromFirstRowMenu and read afterwards by the tests.
     */
    private HomeActivity home;

    private void chooseFromFirstRowMenu(int item) throws InterruptedException {
        logIn();
        home = showTab(0);
        ListView list = listWithRows(tabView(home, HotListFragment.class), R.id.rc_video_list, 4);
        list.getChildAt(0).findViewById(R.id.ivMenu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = findList(popup.getContentView());
        // The item is picked by position. No row view is passed because the menu's handler is not
        // given one here.
        menu.performItemClick(null, item, menu.getItemIdAtPosition(item));
    }

    /**
     * Descends through first children until it reaches a ListView. A layer whose first child is
     * not a ViewGroup leading to the list would fail with a cast exception.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        return findList(((android.view.ViewGroup) view).getChildAt(0));
    }

    @Test
    public void shareHandsThePageLinkToTheShareChooser() throws Exception {
        chooseFromFirstRowMenu(0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the facebook.com link built from the video id, 10151.
        assertEquals("https://www.facebook.com/10151", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing also raises the download counter, from 0 to 1.
        assertEquals(1, HomeActivity.downloadCounter);
    }

    @Test
    public void downloadEnqueuesTheSourceToTheDownloadFolder() throws Exception {
        chooseFromFirstRowMenu(1);
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        // The source URL is the sample data's media path under the Graph host that AppHost set.
        assertEquals(System.getProperty("facebook.graph.host") + "media/clip_a.mp4", shadowOf(request).getUri().toString());
        // The file is saved as ffdownload/<video id>.mp4 on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ffdownload/10151.mp4"), new File(shadowOf(request).getDestination().getPath()));
        assertEquals("Downloading Start", ShadowToast.getTextOfLatestToast());
        assertEquals(1, HomeActivity.downloadCounter);
    }
}
