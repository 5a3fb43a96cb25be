/*
 * Loads m.facebook.com in a web view with JavaScript on, and checks each navigation before it
 * happens. Ordinary links load in place. A /video_redirect link instead opens the download dialog,
 * with the video URL as vid_data and the file name without its extension as vid_id.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaddialog.DownloadDialogFragment;

import org.apache.commons.lang.StringUtils;

/**
 * Home tab browsing Facebook's mobile site. A tapped video link, which the site gives as
 * /video_redirect/?src=the video's URL, opens the download dialog for that video.
 */
public class BrowserModeFragment extends BaseFragment<BrowserModePresenter, HomeActivity> implements BrowserModeView {

    static final String FACEBOOK_MOBILE_URL = "https://m.facebook.com/";

    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browser_mode;
    }

    @Override
    public BrowserModePresenter onCreatePresenter() {
        return new BrowserModePresenterImpl(this);
    }

    @Override
    public void onPrepareLayout() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // StringUtils.startsWith returns false for a null path, so URLs without a path
                // load normally.
                if (!StringUtils.startsWith(uri.getPath(), "/video_redirect")) {
                    // Other links load in the web view.
                    return false;
                }
                // getQueryParameter returns src already decoded, ready to parse again as a URL.
                String videoUrl = uri.getQueryParameter("src");
                Bundle arguments = new Bundle();
                arguments.putString("vid_data", videoUrl);
                // Example: a src ending in /v/12345_678.mp4 gives vid_id 12345_678. If the segment
                // has no dot, substringBeforeLast keeps the whole segment.
                arguments.putString("vid_id", StringUtils.substringBeforeLast(Uri.parse(videoUrl).getLastPathSegment(), "."));
                DownloadDialogFragment downloadDialogFragment = DownloadDialogFragment.newInstance();
                downloadDialogFragment.setArguments(arguments);
                downloadDialogFragment.show(getFragmentManager(), "download");
                // Returning true stops the web view from following the redirect itself.
                return true;
            }
        });
        webView.loadUrl(FACEBOOK_MOBILE_URL);
    }
}
