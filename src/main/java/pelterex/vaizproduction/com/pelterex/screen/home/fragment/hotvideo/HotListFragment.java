/*
 * Shows a list of videos for the signed-in Facebook user, or a login button when there is no
 * access token. onPrepareLayout chooses the branch and hands the work to the presenter. The
 * presenter then calls back into loadVideoList, stopRefreshing, getLoginButton, getCallbackManager
 * and reloadView as requests and logins finish. loadVideoList wraps the presenter's adapter with
 * ad rows before giving it to the list, and videos still held by the player library are released
 * when the fragment stops.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdSize;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.ads.AdmobExpressAdapterWrapper;
import pelterex.vaizproduction.com.pelterex.base.BaseFragment;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;

public class HotListFragment extends BaseFragment<HotListPresenter, HomeActivity> implements HotListView {
    @Bind(R.id.rc_video_list)
    ListView rvVideoList;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.login_button)
    LoginButton btLogin;
    @Bind(R.id.contentLoading)
    ContentLoadingProgressBar progressBar;

    public static HotListFragment newInstance() {
        return new HotListFragment();
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold the four ids the binder looks up, or binding fails.
        return R.layout.activity_main;
    }

    /**
     * Left empty: loading state here is shown through progressBar, which onPrepareLayout turns on
     * and stopRefreshing turns off.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Overrides only to add the Nullable annotation; inflation is left to the base class.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPrepareLayout() {
        // getCurrentAccessToken returns null when nobody is logged in, and that null selects the
        // login branch.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Set for both branches: the presenter shows the button again when a request is refused.
        btLogin.setReadPermissions(Arrays.asList("public_profile", "user_likes", "user_managed_groups"));
        if(accessToken == null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            btLogin.setVisibility(View.VISIBLE);
            // doLogin only registers a callback on the button. The user still has to tap it, and a
            // successful login asks the view to reload.
            getPresenter().doLogin();
        } else {
            // The bar stays visible until stopRefreshing runs, which happens after the first
            // request either answers or fails.
            progressBar.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            btLogin.setVisibility(View.GONE);
            getPresenter().loadData();
            // The refresh listener is attached only when a token exists. Each pull advances the
            // presenter to its next page rather than repeating the current one.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPresenter().loadData();
                }
            });
        }

    }

    @Override
    public HotListPresenter onCreatePresenter() {
        return new HotListPresenterImpl(this);
    }

    @Override
    public void loadVideoList(VideoListAdapter adapter) {
        // A new wrapper is built on every load and replaces the previous adapter on the list. All
        // ad settings are applied before setAdapter hands the wrapper to the ListView.
        AdmobExpressAdapterWrapper adMobAdapterWrapper = new AdmobExpressAdapterWrapper(getActivity());
        adMobAdapterWrapper.setAdsUnitId(getString(R.string.video_list_unit_id));
        // AdSize takes width and height in dp.
        adMobAdapterWrapper.setAdSize(new AdSize(336, 320));
        adMobAdapterWrapper.setFirstAdIndex(2);
        adMobAdapterWrapper.setNoOfDataBetweenAds(4);
        adMobAdapterWrapper.setLimitOfAds(10);
        adMobAdapterWrapper.setAdapter(adapter);
        rvVideoList.setAdapter(adMobAdapterWrapper);
    }

    @Override
    public void stopRefreshing() {
        // Clears both the swipe spinner and the first-load progress bar. The presenter calls this
        // on both its success and failure paths.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public LoginButton getLoginButton() {
        return btLogin;
    }

    @Override
    public CallbackManager getCallbackManager() {
        // If the fragment is detached from its activity, a newly created manager is returned
        // instead, so callers always receive a non-null CallbackManager.
        return getActivity() != null ? ((HomeActivity) getActivity()).getCallbackManager() : CallbackManager.Factory.create();
    }

    /**
     * Delegates to the hosting activity; the presenter calls this after a login succeeds.
     */
    @Override
    public void reloadView() {
        ((HomeActivity) getActivity()).reloadView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases whatever the player library is still playing once the fragment is no longer
        // visible.
        JCVideoPlayerStandard.releaseAllVideos();
    }
}
