/*
 * Plays one video in a JCVideoPlayerStandard taken from the video_player layout, using a URL and
 * id passed in as intent extras, and pairs the screen with a PlayerPresenterImpl.
 */
package pelterex.vaizproduction.com.pelterex.screen.player.facebook;

import android.os.Bundle;

import butterknife.Bind;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PlayerActivity extends BaseActivity<PlayerPresenter> implements PlayerView {

    @Bind(R.id.video_player)
    JCVideoPlayerStandard playerStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for any key the launching intent did not set, and that null
        // goes straight into setUp.
        String videoUrl = getIntent().getStringExtra("video_url");
        String videoId = getIntent().getStringExtra("video_id");
        playerStandard.setUp(videoUrl, 1024, videoId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_player;
    }

    @Override
    public PlayerPresenter onCreatePresenter() {
        return new PlayerPresenterImpl(this);
    }


}
