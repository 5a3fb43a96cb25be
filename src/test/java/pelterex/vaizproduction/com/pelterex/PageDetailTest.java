/*
 * Opens PageDetailActivity for a page id with a token set and checks its video list, its empty
 * message and its back button. adsStandAtTheirPositionsUpToTheLimit skips the network and passes
 * VideoListAdapter instances straight to loadVideoList, to check where the ad rows land.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pelterex.vaizproduction.com.pelterex.rest.dto.Video;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;
import pelterex.vaizproduction.com.pelterex.screen.pagedetail.PageDetailActivity;

public class PageDetailTest extends AppTestCase {

    private static PageDetailActivity open(String pageId) {
        // The token is set before the activity is built, because building it starts the page's
        // video request.
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageDetailActivity.class).putExtra("pageId", pageId);
        return Robolectric.buildActivity(PageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void thePagesVideosFillTheListWithAds() throws Exception {
        PageDetailActivity detail = open("besttvideoo");
        assertIds(listWithRows(detail.getWindow().getDecorView(), R.id.lv_video_list, 4), "10151", "10152", null, "10153");
        assertEquals(View.GONE, detail.findViewById(R.id.tvMessage).getVisibility());
    }

    @Test
    public void aPageWithoutVideosShowsTheMessage() throws Exception {
        // This page has no videos in the sample data, so no adapter is set and the message appears
        // once the request completes.
        PageDetailActivity detail = open("quietpage");
        TextView message = (TextView) detail.findViewById(R.id.tvMessage);
        AppHost.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("No Video In This Page :(", message.getText().toString());
        assertEquals(null, ((ListView) detail.findViewById(R.id.lv_video_list)).getAdapter());
    }

    @Test
    public void backClosesIt() {
        PageDetailActivity detail = open("quietpage");
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    /**
     * The first ad at position 2, then one after every four videos, ten at most; none with fewer
     * videos than the first ad's position.
     */
    @Test
    public void adsStandAtTheirPositionsUpToTheLimit() {
        PageDetailActivity detail = open("quietpage");
        assertEquals(1, adapterFor(detail, 1).getCount());
        assertTrue(adapterFor(detail, 1).getItem(0) instanceof Video);

        ListAdapter six = adapterFor(detail, 6);
        // Six videos: an ad at 2, then one after v2..v5 at position 7, which makes 8 rows.
        assertEquals(8, six.getCount());
        String[] rows = {"v0", "v1", null, "v2", "v3", "v4", "v5", null};
        for (int i = 0; i < rows.length; i++) {
            assertRow(six, i, rows[i]);
        }

        ListAdapter sixty = adapterFor(detail, 60);
        // Sixty videos take all ten ads, at positions 2, 7, 12 … 47, which makes 70 rows. Position
        // 46 holds v37, after 9 ads. No ad follows 47, so position 52 holds v42 and the last row,
        // 69, holds v59.
        assertEquals(70, sixty.getCount());
        assertRow(sixty, 47, null);
        assertRow(sixty, 46, "v37");
        assertRow(sixty, 48, "v38");
        assertRow(sixty, 52, "v42");
        assertRow(sixty, 69, "v59");
        // Ad rows use the last of the adapter's view types.
        assertEquals(sixty.getViewTypeCount() - 1, sixty.getItemViewType(47));
    }

    /**
     * Builds videoCount videos that carry only the ids v0, v1, …, and returns the adapter the list
     * holds after loadVideoList. That adapter's rows include the ads.
     */
    private static ListAdapter adapterFor(PageDetailActivity detail, int videoCount) {
        List<Video> videos = new ArrayList<>();
        for (int i = 0; i < videoCount; i++) {
            Video video = new Video();
            video.setId("v" + i);
            videos.add(video);
        }
        detail.loadVideoList(new VideoListAdapter(detail, videos));
        return ((ListView) detail.findViewById(R.id.lv_video_list)).getAdapter();
    }
}
