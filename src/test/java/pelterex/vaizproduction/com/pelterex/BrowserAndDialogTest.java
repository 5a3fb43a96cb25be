/*
 * Drives the browser tab and the download dialog on a home screen. The first test checks which
 * links the tab's WebViewClient takes over and that a video link opens the dialog under the
 * "download" tag. The others show the dialog directly through openDialog and check its play,
 * download and cancel actions. Fragment transactions run later on the main looper, so each wait
 * goes through AppHost.idleUntil.
 */
package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode.BrowserModeFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaddialog.DownloadDialogFragment;
import pelterex.vaizproduction.com.pelterex.screen.player.facebook.PlayerActivity;

public class BrowserAndDialogTest extends AppTestCase {

    /**
     * The query is part of the URL the dialog must receive. The id the tests expect, 12345_n, is
     * the last path segment without ".mp4" and without the query.
     */
    private static final String VIDEO_URL = "https://video.example.net/v/t42/12345_n.mp4?efg=abc";

    @Test
    public void aTappedVideoLinkOpensTheDownloadDialogForIt() throws Exception {
        // Position 4 is the "Browser" tab.
        HomeActivity home = showTab(4);
        WebView webView = (WebView) tabView(home, BrowserModeFragment.class).findViewById(R.id.webView);
        assertEquals("https://m.facebook.com/", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An ordinary link returns false, so the WebView loads it itself and no dialog is opened.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.facebook.com/groups/"));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("download"));

        // A video_redirect link carries the video URL encoded in src. Returning true means the app
        // handles it, and the dialog is shown later, which is why the next line waits.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://m.facebook.com/video_redirect/?src=" + Uri.encode(VIDEO_URL)));
        AppHost.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("download") != null);
        Bundle arguments = home.getSupportFragmentManager().findFragmentByTag("download").getArguments();
        // The dialog receives the decoded src value, not the redirect link.
        assertEquals(VIDEO_URL, arguments.getString("vid_data"));
        assertEquals("12345_n", arguments.getString("vid_id"));
    }

    /**
     * Builds the same arguments that the link interception produces, under the same tag. It waits
     * for the dialog's view because show only commits the transaction.
     */
    private static DownloadDialogFragment openDialog(HomeActivity home) throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putString("vid_id", "12345_n");
        arguments.putString("vid_data", VIDEO_URL);
        DownloadDialogFragment dialog = DownloadDialogFragment.newInstance();
        dialog.setArguments(arguments);
        dialog.show(home.getSupportFragmentManager(), "download");
        AppHost.idleUntil(() -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void playStartsThePlayerWithTheVideo() throws Exception {
        // Tab 0 is used only so that the dialog has a home screen to belong to.
        HomeActivity home = showTab(0);
        openDialog(home).getView().findViewById(R.id.download_dialog_tvPlay).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VIDEO_URL, started.getStringExtra("video_url"));
        assertEquals("12345_n", started.getStringExtra("video_id"));
    }

    @Test
    public void downloadEnqueuesItAndShowsTheInterstitialEverySecondTime() throws Exception {
        HomeActivity home = showTab(0);
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first download click raises the counter from 0 to 1 without an interstitial. The
        // file is still enqueued to ffdownload/12345_n.mp4 on external storage.
        openDialog(home).getView().findViewById(R.id.download_dialog_tvDownload).performClick();
        assertEquals(1, HomeActivity.downloadCounter);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(VIDEO_URL, shadowOf(request).getUri().toString());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ffdownload/12345_n.mp4"), new File(shadowOf(request).getDestination().getPath()));

        // Lets the first click's posted work run, so that the click debouncing accepts the second
        // click.
        AppHost.idleUntil(() -> true);
        openDialog(home).getView().findViewById(R.id.download_dialog_tvDownload).performClick();
        // The second click resets the counter to 0 and shows the interstitial. The download is
        // still enqueued, which makes 2 requests.
        assertEquals(0, HomeActivity.downloadCounter);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(2, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void cancelClosesTheDialog() throws Exception {
        HomeActivity home = showTab(0);
        DownloadDialogFragment dialog = openDialog(home);
        dialog.getView().findViewById(R.id.download_dialog_tvCancel).performClick();
        // Dismissing the dialog is also committed later, so the test waits until the tag is gone
        // before checking isAdded.
        AppHost.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("download") == null);
        assertFalse(dialog.isAdded());
    }
}
