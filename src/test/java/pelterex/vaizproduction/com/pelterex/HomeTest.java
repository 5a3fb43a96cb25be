/*
 * Covers the home screen's tabs and the hot videos tab. It checks the login button without a
 * token, list loading after a login, paging by pull-to-refresh, a failed request, an error
 * response, and the interstitial after plays. Tests that need a token call logIn before the screen
 * is built. The paging state lives in HotListPresenterImpl.position and the counters in
 * HomeActivity, and AppTestCase resets all of them before each test.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.facebook.AccessToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo.HotListFragment;

public class HomeTest extends AppTestCase {

    @Test
    public void startShowsFiveTabsAndLoginButtonsWithoutToken() {
        // No token is set here, so the hot tab starts with its login button shown and its list
        // layout gone.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PagerAdapter tabs = ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(5, tabs.getCount());
        String[] titles = {"Hot", "Pages", "Groups", "Downloaded", "Browser"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getPageTitle(i));
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.swipeRefreshLayout).getVisibility());
    }

    @Test
    public void loginClickMakesTokenCurrentAndHotTabLoadsItsList() throws Exception {
        HomeActivity home = showTab(0);
        // The token is set within the click, since it is checked before any idling. The list only
        // loads after the main looper runs.
        tabView(home, HotListFragment.class).findViewById(R.id.login_button).performClick();
        assertNotNull(AccessToken.getCurrentAccessToken());
        AppHost.idleUntil(() -> true);
        View hot = tabView(home, HotListFragment.class);
        assertEquals(View.GONE, hot.findViewById(R.id.login_button).getVisibility());
        // Four rows: three videos, with an ad at position 2.
        assertIds(listWithRows(hot, R.id.rc_video_list, 4), "10151", "10152", null, "10153");
    }

    @Test
    public void hotVideosLoadFirstPageWithAdsAndEachRefreshTheNextWrapping() throws Exception {
        logIn();
        View hot = tabView(showTab(0), HotListFragment.class);
        ListView list = listWithRows(hot, R.id.rc_video_list, 4);
        assertIds(list, "10151", "10152", null, "10153");
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, as a swipe would call it.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(hot.findViewById(R.id.swipeRefreshLayout), "mListener");
        // Each refresh shows the next page. Two pages of two videos each get their ad after the
        // second video, which makes 3 rows. The third refresh comes back to the first page.
        String[][] next = {{"20251", "20252", null}, {"30351", "30352", null}, {"10151", "10152", null, "10153"}};
        for (String[] ids : next) {
            // Each load installs a new adapter, so the test waits for the adapter reference to
            // change rather than for a row count.
            Object before = list.getAdapter();
            refresh.onRefresh();
            AppHost.idleUntil(() -> list.getAdapter() != before);
            assertIds(list, ids);
        }
    }

    @Test
    public void failedHotRequestOnlyStopsTheSpinner() throws Exception {
        logIn();
        View hot = tabView(showTab(0), HotListFragment.class);
        ListView list = listWithRows(hot, R.id.rc_video_list, 4);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) hot.findViewById(R.id.swipeRefreshLayout);
        String graphHost = System.getProperty("facebook.graph.host");
        // Points the Graph host at an address where the request fails. The property is read at
        // request time, since the refresh uses it.
        System.setProperty("facebook.graph.host", "http://127.0.0.1:1/");
        try {
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
            // The spinner is still on just after onRefresh because the request completes later on
            // the main looper.
            assertTrue(swipe.isRefreshing());
            AppHost.idleUntil(() -> !swipe.isRefreshing());
        } finally {
            // The property is JVM-wide, and AppHost.start sets it only once, so it must be
            // restored or later tests would keep using the failing address.
            System.setProperty("facebook.graph.host", graphHost);
        }
        // A failure keeps the old rows and hides the loading view.
        assertIds(list, "10151", "10152", null, "10153");
        assertEquals(View.GONE, hot.findViewById(R.id.contentLoading).getVisibility());
    }

    @Test
    public void hotErrorResponseShowsTheLoginButtonAgain() throws Exception {
        // An empty token gets an error response, after which the hot tab shows its login button
        // again.
        AccessToken.setCurrentAccessToken(new AccessToken(""));
        HomeActivity home = showTab(0);
        View hot = tabView(home, HotListFragment.class);
        AppHost.idleUntil(() -> hot.findViewById(R.id.contentLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, hot.findViewById(R.id.login_button).getVisibility());
        hot.findViewById(R.id.login_button).performClick();
        AppHost.idleUntil(() -> true);
        // After the login the list starts with the 2025x rows rather than the first page's rows.
        assertIds(listWithRows(tabView(home, HotListFragment.class), R.id.rc_video_list, 3), "20251", "20252", null);
    }

    @Test
    public void everyThirdPlayClickShowsTheInterstitial() throws Exception {
        logIn();
        ListView list = listWithRows(tabView(showTab(0), HotListFragment.class), R.id.rc_video_list, 4);
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) list.getChildAt(0).findViewById(R.id.videoplayer);
        // The first row's player gets the clip URL served under the Graph host.
        assertTrue(player.url.endsWith("/media/clip_a.mp4"));
        AppHost.idleUntil(() -> player.thumbImageView.getDrawable() != null);
        player.performClick();
        player.performClick();
        // Two plays only count. The third resets the counter to 0 and shows the interstitial
        // dialog.
        assertEquals(2, HomeActivity.playCounter);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        player.performClick();
        assertEquals(0, HomeActivity.playCounter);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
