/*
 * Puts an empty file into the ffdownload folder on external storage and checks that the Downloaded
 * tab (position 3) lists it with its name, last-modified date and full path. Tapping the row's
 * trash icon deletes the file and the row.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.text.SimpleDateFormat;

import pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded.DownloadedVideoFragment;

public class DownloadedTest extends AppTestCase {

    @Test
    public void filesInTheDownloadFolderAreListedAndTheTrashDeletesOne() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "ffdownload");
        folder.mkdirs();
        File video = new File(folder, "10151.mp4");
        video.createNewFile();
        // Fixes the modification time, so the row's date has a known value. The pattern matches
        // the MM/dd/yyyy text that tvDate is expected to show.
        video.setLastModified(new SimpleDateFormat("MM/dd/yyyy").parse("03/14/2026").getTime());

        ListView list = listWithRows(tabView(showTab(3), DownloadedVideoFragment.class), R.id.lvDownloaded, 1);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("10151.mp4", text(row, R.id.tvTitle));
        assertEquals("03/14/2026", text(row, R.id.tvDate));
        assertEquals(video.getPath(), text(row, R.id.tvPath));

        // The file and the adapter's row are checked straight after the click with no idling, so
        // the deletion and the list update happen within the click.
        row.findViewById(R.id.downloaded_item_ivTrash).performClick();
        assertFalse(video.exists());
        assertEquals(0, list.getAdapter().getCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
