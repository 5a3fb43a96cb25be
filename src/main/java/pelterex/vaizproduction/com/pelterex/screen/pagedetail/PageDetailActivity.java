/*
 * Shows the videos of one page, chosen by the "pageId" extra, or a message when there are none or
 * loading fails. onCreate hides the message and asks the presenter to load; the presenter answers
 * with loadVideoList or showMessage. Leaving through the back view or the system back slides the
 * screen out.
 */
package pelterex.vaizproduction.com.pelterex.screen.pagedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.ads.AdSize;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.ads.AdmobExpressAdapterWrapper;
import pelterex.vaizproduction.com.pelterex.base.BaseActivity;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;

public class PageDetailActivity extends BaseActivity<PageDetailPresenter> implements PageDetailView {
    @Bind(R.id.lv_video_list)
    ListView lvVideo;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Override
    protected int getLayoutId() {
        return R.layout.page_detail;
    }


    @Override
    public PageDetailPresenter onCreatePresenter() {
        return new PageDetailPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives null, which is passed to the presenter unchanged.
        String pageId = getIntent().getStringExtra("pageId");
        tvMessage.setVisibility(View.GONE);
        getPresenter().loadData(pageId);
    }

    @Override
    public void loadVideoList(VideoListAdapter adapter) {
        // The list shows the video adapter through an ad wrapper, set up with a 336 by 320 ad
        // size, a first ad index of 2, 4 data items between ads and a limit of 10 ads.
        AdmobExpressAdapterWrapper admobExpressAdapterWrapper = new AdmobExpressAdapterWrapper(this);
        admobExpressAdapterWrapper.setAdsUnitId(getString(R.string.video_list_unit_id));
        admobExpressAdapterWrapper.setAdSize(new AdSize(336, 320));
        admobExpressAdapterWrapper.setFirstAdIndex(2);
        admobExpressAdapterWrapper.setNoOfDataBetweenAds(4);
        admobExpressAdapterWrapper.setLimitOfAds(10);

        admobExpressAdapterWrapper.setAdapter(adapter);
        lvVideo.setAdapter(admobExpressAdapterWrapper);
    }

    @Override
    public void showMessage(String message) {
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
    }

    @OnClick (R.id.back)
    void doBack(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reversed slide mirrors the animation PageFragment uses when opening this screen.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
}
