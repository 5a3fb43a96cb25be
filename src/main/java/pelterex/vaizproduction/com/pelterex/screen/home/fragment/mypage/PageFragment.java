/*
 * Shows a list of pages with a pull-to-refresh and a banner ad, or a Facebook login button when no
 * access token exists. onPrepareLayout picks the mode and asks the presenter to load. The
 * presenter calls back loadPageList, which installs the adapter and then requests managed pages,
 * which addMoreManagedPage appends to that same adapter. Tapping a row opens PageDetailActivity
 * for that page.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage;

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
import pelterex.vaizproduction.com.pelterex.rest.dto.Page;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.PageListAdapter;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.pagedetail.PageDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PageFragment extends BaseFragment<PagePresenter, HomeActivity> implements PageView {

    @Bind(R.id.rc_video_list)
    ListView lvGroups;

    @Bind(R.id.login_button)
    LoginButton btLogin;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.adView)
    AdView mAdView;

    public static PageFragment newInstance() {
        return new PageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_list;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Without a current token, the list and ad are hidden and the login button gets its read
     * permissions. With one, the list loads at once and each pull-to-refresh reloads it.
     */
    @Override
    public void onPrepareLayout() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            mAdView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            btLogin.setVisibility(View.VISIBLE);
            btLogin.setReadPermissions(Arrays.asList("public_profile", "user_likes", "user_managed_groups"));
            // This only registers the login callback on the now-visible button; login itself
            // starts when the user taps it.
            getPresenter().doLogin();
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            btLogin.setVisibility(View.GONE);
            getPresenter().loadData();
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPresenter().loadData();
                }
            });
        }
    }

    @Override
    public PagePresenter onCreatePresenter() {
        return new PagePresenterImpl(this);
    }

    @Override
    public void loadPageList(PageListAdapter pageListAdapter) {
        // The ad stays hidden until a list arrives, and each successful load or refresh makes a
        // new ad request.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        lvGroups.setAdapter(pageListAdapter);
        // Managed pages are requested only after the adapter is set, so addMoreManagedPage finds
        // it and appends rather than replaces.
        getPresenter().loadManagedPage();
    }

    @Override
    public LoginButton getLoginButton() {
        return btLogin;
    }

    @Override
    public CallbackManager getCallbackManager() {
        // Returns null when the fragment is detached; the callback manager belongs to
        // HomeActivity.
        return getActivity() != null ? ((HomeActivity) getActivity()).getCallbackManager() : null;
    }

    @Override
    public void reloadView() {
        ((HomeActivity) getActivity()).reloadView();
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void addMoreManagedPage(List<Group> data) {
        // A null or empty list is ignored. Each group becomes a Page; with no adapter yet, these
        // form a new adapter, otherwise they are added to the adapter's page list and it is told
        // to redraw. For example, 5 liked pages plus 2 groups give 7 rows.
        if (data != null && data.size() != 0) {
            List<Page> managedPageList = new ArrayList<>();
            for (Group group : data) {
                managedPageList.add(group.convertToPage());
            }
            PageListAdapter pageListAdapter = (PageListAdapter) lvGroups.getAdapter();
            if (pageListAdapter == null) {
                pageListAdapter = new PageListAdapter(getActivity(), managedPageList);
                lvGroups.setAdapter(pageListAdapter);
            } else {
                List<Page> pageList = pageListAdapter.getPageList();
                pageList.addAll(managedPageList);
                pageListAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnItemClick (R.id.rc_video_list)
    void doItemClick(int position){
        // Rows hold Page objects in both adapter cases above; the id travels as the "pageId" extra
        // that PageDetailActivity reads.
        Page page = (Page) lvGroups.getAdapter().getItem(position);
        Intent videoListIntent = new Intent(getActivity(), PageDetailActivity.class);
        videoListIntent.putExtra("pageId", page.getId());
        startActivity(videoListIntent);
        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
