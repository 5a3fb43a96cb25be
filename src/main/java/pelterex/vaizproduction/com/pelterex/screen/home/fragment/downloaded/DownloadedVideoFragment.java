/*
 * Asks its presenter to load the downloaded videos as soon as the layout is bound. The presenter
 * hands back a ready adapter through updateListView, which puts it on the list view.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded;

import android.widget.ListView;

import butterknife.Bind;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseFragment;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.DownloadedVideoAdapter;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;

/**
 * Home tab listing the videos in the download folder.
 */
public class DownloadedVideoFragment extends BaseFragment<DownloadedVideoPresenter, HomeActivity> implements DownloadedVideoView {

    @Bind(R.id.lvDownloaded)
    ListView lvDownloaded;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloaded;
    }

    @Override
    public DownloadedVideoPresenter onCreatePresenter() {
        return new DownloadedVideoPresenterImpl(this);
    }

    @Override
    public void onPrepareLayout() {
        // Runs inside onCreateView after binding, so lvDownloaded is already set when the
        // presenter calls updateListView.
        getPresenter().loadData();
    }

    @Override
    public void updateListView(DownloadedVideoAdapter downloadedVideoAdapter) {
        lvDownloaded.setAdapter(downloadedVideoAdapter);
    }
}
