/*
 * Binds remote videos to list rows that embed a player, with a popup menu for sharing a link or
 * downloading the file. Each adapter has one interstitial ad, paced by two static counters in
 * HomeActivity that all adapters share. playCounter counts taps on the player, and downloadCounter
 * counts shares and downloads together. A share or download still goes ahead after an ad is shown.
 */
package pelterex.vaizproduction.com.pelterex.screen.common.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseActivity;
import pelterex.vaizproduction.com.pelterex.rest.dto.Video;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.List;

/**
 * Video List Adapter
 */
public class VideoListAdapter extends ArrayAdapter<Video> {

    /**
     * One interstitial per adapter. It is loaded when the adapter is created and again after each show.
     */
    InterstitialAd interstitialAd;

    /**
     * The interstitial is created here and its first load starts at once, so isLoaded can be true
     * by the first tap; the ad unit id comes from a string resource.
     */
    public VideoListAdapter(Context context, List<Video> videoList) {
        super(context, 0, videoList);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.ad_unit_interstitial));
        requestNewInterstitial();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Row views are inflated and looked up once, then reused through the holder kept in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.video_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.video_item_tvDescription);
            viewHolder.videoPlayer = (JCVideoPlayerStandard) convertView.findViewById(R.id.videoplayer);
            viewHolder.ibMenu = (ImageButton) convertView.findViewById(R.id.ivMenu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Video video = getItem(position);

        viewHolder.tvTitle.setText(video.getDescription());

        // The player gets the source URL with the normal list-row layout and an empty title; the
        // visible text comes from the description set above.
        viewHolder.videoPlayer.setUp(video.getSource(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");

        // The thumbnail is loaded asynchronously into the player's preview image on every bind, so
        // a recycled row shows its own item's picture.
        Picasso.with(getContext()).load(video.getThumbnailUrl()).into(viewHolder.videoPlayer.thumbImageView);

        // Example with playCounter at 0 and an ad loaded: the first tap makes it 1, the second
        // makes it 2, and the third shows the ad and resets it to 0. While no ad is loaded, the
        // counter keeps rising and the next tap with a loaded ad shows one.
        viewHolder.videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isLoaded() && HomeActivity.playCounter >= 2) {
                    interstitialAd.show();
                    requestNewInterstitial();
                    HomeActivity.playCounter = 0;
                } else {
                    HomeActivity.playCounter++;
                }
            }
        });
        // Returning false leaves each touch unconsumed, so the player's own touch handling still
        // runs.
        viewHolder.videoPlayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });


        // viewHolder is assigned in two branches and so is not effectively final; this copy lets
        // the menu listener below capture it.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.ibMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(getContext(), finalViewHolder.ibMenu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.item_share:
                                doShare(video);
                                break;
                            case R.id.item_download:
                                doDownload(VideoListAdapter.this.getContext(), video);
                                break;
                        }
                        // True is returned for any item, including ids not handled above, which
                        // marks the click as consumed.
                        return true;
                    }
                });
                popupMenu.inflate(R.menu.pop_up);
                popupMenu.show();
            }
        });
        return convertView;
    }

    private void doShare(Video video) {
        // Shares and downloads use the same counter with a threshold of 1: starting from 0, the
        // first action raises it to 1, and the next one, if an ad is loaded, shows the ad and
        // resets it.
        if (interstitialAd.isLoaded() && HomeActivity.downloadCounter >= 1) {
            interstitialAd.show();
            requestNewInterstitial();
            HomeActivity.downloadCounter = 0;
        } else {
            HomeActivity.downloadCounter++;
        }
        ShareDialog shareDialog;
        // The shared link is the site root followed by the video id.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://www.facebook.com/" + video.getId()))
                .build();
        // The cast requires the adapter's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        shareDialog = new ShareDialog((BaseActivity) getContext());
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    void doDownload(Context context, Video video) {
        if (interstitialAd.isLoaded() && HomeActivity.downloadCounter >= 1) {
            interstitialAd.show();
            requestNewInterstitial();
            HomeActivity.downloadCounter = 0;
        } else {
            HomeActivity.downloadCounter++;
        }
        try {
            // The target folder is ffdownload under external storage; mkdir creates only this last
            // level of the path.
            String outputPath = Environment.getExternalStorageDirectory() + File.separator + "ffdownload" + File.separator;
            File file = new File(outputPath);
            if (!file.exists()) {
                file.mkdir();

            }
            // The destination is a file scheme URI that names the file after the video id with an
            // .mp4 extension, because DownloadManager takes a file URI for its destination.
            outputPath = "file://" + outputPath + "/" + video.getId() + ".mp4";
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(video.getSource()));
            request.setDestinationUri(Uri.parse(outputPath));
            // A system notification stays visible while the download runs and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once while the system service carries out the download, so the
            // toast marks only that the request was queued.
            downloadManager.enqueue(request);
            Toast.makeText(context, "Downloading Start", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any exception while building or enqueuing the request ends up here; failures during
            // the download itself are not reported by this method.
            e.printStackTrace();
            Toast.makeText(context, "Downloading Fail", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a default ad request with no targeting and starts an asynchronous load; isLoaded
     * stays false until that load finishes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private static class ViewHolder {
        TextView tvTitle;
        JCVideoPlayerStandard videoPlayer;
        ImageButton ibMenu;
    }
}
