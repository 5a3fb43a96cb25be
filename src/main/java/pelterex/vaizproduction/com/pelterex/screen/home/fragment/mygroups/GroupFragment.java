/*
 * Shows the logged-in user's Facebook groups in a list with a banner ad, or a login button when no
 * token exists. onPrepareLayout chooses the branch and starts either the presenter's login setup
 * or its load. The presenter answers through loadPageList, stopRefreshing and the login accessors.
 * Tapping a group opens its detail screen, carrying the group's id.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mygroups;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseFragment;
import pelterex.vaizproduction.com.pelterex.rest.dto.Group;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.GroupAdapter;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.pagedetail.PageDetailActivity;

import java.util.Arrays;

public class GroupFragment extends BaseFragment<GroupPresenter, HomeActivity> implements GroupView {
    @Bind(R.id.rc_video_list)
    ListView lvGroups;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.login_button)
    LoginButton btLogin;
    @Bind(R.id.adView)
    AdView mAdView;

    public static GroupFragment newInstance() {
        return new GroupFragment();
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold the four ids the binder looks up, or binding fails.
        return R.layout.fragment_page_list;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onPrepareLayout() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if(accessToken == null) {
            // The banner stays hidden until loadPageList has a list to show.
            mAdView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            btLogin.setVisibility(View.VISIBLE);
            // Unlike the hot-video screen, read permissions are set only in this logged-out
            // branch.
            btLogin.setReadPermissions(Arrays.asList("public_profile", "user_likes", "user_managed_groups"));
            getPresenter().doLogin();
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            btLogin.setVisibility(View.GONE);
            getPresenter().loadData();
            // Attached only when a token exists; every pull repeats the same groups request.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPresenter().loadData();
                }
            });
        }
    }

    @Override
    public GroupPresenter onCreatePresenter() {
        return new GroupPresenterImpl(this);
    }

    @Override
    public void loadPageList(GroupAdapter adapter) {
        // A new ad request is built and loaded on every list load, including each refresh.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        lvGroups.setAdapter(adapter);
    }

    @Override
    public LoginButton getLoginButton() {
        return btLogin;
    }

    @Override
    public CallbackManager getCallbackManager() {
        return ((HomeActivity) getActivity()).getCallbackManager();
    }

    @Override
    public void reloadView() {
        ((HomeActivity) getActivity()).reloadView();
    }

    @Override
    public void stopRefreshing() {
        // Only the swipe spinner is cleared, since this screen has no separate progress bar.
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnItemClick(R.id.rc_video_list)
    void doItemClick(int position){
        // The item is cast to Group, so the adapter on the list must return Group objects for
        // every position.
        Group group = (Group) lvGroups.getAdapter().getItem(position);
        Intent intent = new Intent(getActivity(), PageDetailActivity.class);
        // The id is passed under the key "pageId", and the receiving screen has to read that same
        // key.
        intent.putExtra("pageId", group.getId());
        startActivity(intent);
        // overridePendingTransition applies to the transition just started, so it must follow
        // startActivity.
        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

}
