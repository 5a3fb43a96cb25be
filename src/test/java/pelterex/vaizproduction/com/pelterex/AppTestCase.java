package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelterex.vaizproduction.com.pelterex.rest.dto.Video;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo.HotListPresenterImpl;

/**
 * Each test starts as the app does on a fresh install: nobody signed in, no counts, the Graph
 * stand-in serving the sample data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void startHost() throws Exception {
        AppHost.start();
        AccessToken.setCurrentAccessToken(null);
        HomeActivity.playCounter = 0;
        HomeActivity.downloadCounter = 0;
        HotListPresenterImpl.position = -1;
    }

    /**
     * Lets what the test's clicks posted run, as it would on a device: ButterKnife's click
     * debouncing waits for it before it takes the next click.
     */
    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void logIn() {
        AccessToken.setCurrentAccessToken(new AccessToken("test-token"));
    }

    /**
     * The home screen, showing the tab at position.
     */
    protected static HomeActivity showTab(int position) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(position);
        AppHost.idleUntil(() -> true);
        return home;
    }

    /**
     * The view of the home screen's tab fragment of that type.
     */
    protected static View tabView(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home screen");
    }

    /**
     * The list of the view, once its adapter shows at least count rows.
     */
    protected static ListView listWithRows(View view, int listId, int count) throws InterruptedException {
        ListView list = (ListView) view.findViewById(listId);
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= count);
        return list;
    }

    /**
     * The list's rows: the video ids in order, null where an ad stands.
     */
    protected static void assertIds(ListView list, String... ids) {
        assertEquals(ids.length, list.getAdapter().getCount());
        for (int i = 0; i < ids.length; i++) {
            assertRow(list.getAdapter(), i, ids[i]);
        }
    }

    protected static void assertRow(ListAdapter adapter, int position, String videoId) {
        Object item = adapter.getItem(position);
        if (videoId == null) {
            assertTrue(item instanceof AdView);
        } else {
            assertEquals(videoId, ((Video) item).getId());
        }
    }
}
