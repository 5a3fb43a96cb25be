/*
 * Checks the Pages tab (position 1) and the Groups tab (position 2) with a token set. Each list
 * comes from the sample data, and a tap on a row opens PageDetailActivity with that row's id as
 * the "pageId" extra.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import pelterex.vaizproduction.com.pelterex.rest.dto.Group;
import pelterex.vaizproduction.com.pelterex.rest.dto.Page;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.mygroups.GroupFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage.PageFragment;
import pelterex.vaizproduction.com.pelterex.screen.pagedetail.PageDetailActivity;

public class PagesAndGroupsTest extends AppTestCase {

    @Test
    public void likedPagesThenManagedGroupsFillThePagesTabAndATapOpensThePage() throws Exception {
        logIn();
        HomeActivity home = showTab(1);
        ListView list = listWithRows(tabView(home, PageFragment.class), R.id.rc_video_list, 4);
        // Liked pages come first and managed groups after them, so the groups fill positions 2 and
        // 3.
        String[] names = {"Funny Home Videos", "Quiet Page", "Skate Clips Club", "Quiet Group"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((Page) list.getAdapter().getItem(i)).getName());
        }
        assertEquals("Funny Home Videos", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Entertainment", ((TextView) list.getChildAt(0).findViewById(R.id.tvCategory)).getText().toString());
        // Position 2 is a group, and its id is still passed as "pageId".
        assertOpensPageDetail(home, list, 2, "g100");
    }

    @Test
    public void groupsFillTheGroupsTabWithTheBannerAndATapOpensTheGroup() throws Exception {
        logIn();
        HomeActivity home = showTab(2);
        View groups = tabView(home, GroupFragment.class);
        ListView list = listWithRows(groups, R.id.rc_video_list, 2);
        assertEquals("Skate Clips Club", ((Group) list.getAdapter().getItem(0)).getName());
        // The Groups tab lists only the groups, 2 rows.
        assertEquals(2, list.getAdapter().getCount());
        // In this run the adView id resolves to a TextView showing "Ad".
        TextView banner = (TextView) groups.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", banner.getText().toString());
        assertOpensPageDetail(home, list, 1, "g200");
    }

    private static void assertOpensPageDetail(HomeActivity home, ListView list, int position, String pageId) {
        // Passes the row's view, position and id, as a tap on that row would.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PageDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(pageId, started.getStringExtra("pageId"));
    }
}
