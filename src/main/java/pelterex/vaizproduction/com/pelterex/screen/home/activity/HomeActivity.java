/*
 * Runs the home screen. onPrepareLayout starts loading an interstitial ad and fills the pager with
 * five tabs: hot list, pages, groups, downloaded videos and browser. Static counters let the video
 * lists in any tab count toward that interstitial, and showInterstitialWhenDownload shows the ad
 * and requests the next one. Results reaching onActivityResult are passed to the shared
 * CallbackManager, which other code gets through getCallbackManager.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.facebook.CallbackManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseActivity;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode.BrowserModeFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded.DownloadedVideoFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo.HotListFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.mygroups.GroupFragment;
import pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage.PageFragment;

/**
 * The launcher: the five home fragments as swipeable tabs.
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeView {

    /**
     * Order matches the cases in reloadView's switch, and the array length sets the tab count.
     */
    private static final String[] TAB_TITLES = {"Hot", "Pages", "Groups", "Downloaded", "Browser"};

    /**
     * Shared by every video list: plays and downloads since the last interstitial.
     */
    public static int playCounter;
    /**
     * Static, so the counts outlive recreation of this activity for as long as the process lives.
     */
    public static int downloadCounter;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * One instance per activity; Facebook callbacks must be registered on this same instance to
     * get the results forwarded in onActivityResult.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private InterstitialAd interstitialAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomePresenter onCreatePresenter() {
        return new HomePresenterImpl(this);
    }

    @Override
    public void onPrepareLayout() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial));
        // The first ad starts loading together with the screen, so it may be ready by the first
        // counted download.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        reloadView();
    }

    /**
     * Builds the tabs anew, so that each fragment prepares its layout again, as after a login.
     */
    public void reloadView() {
        // A new adapter on each call makes the pager drop its old pages and ask getItem for fresh
        // fragments.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return HotListFragment.newInstance();
                    case 1:
                        return PageFragment.newInstance();
                    case 2:
                        return GroupFragment.newInstance();
                    case 3:
                        return new DownloadedVideoFragment();
                    // Position 4, the last of the five tabs.
                    default:
                        return new BrowserModeFragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    /**
     * Counted as the video lists count downloads: with the ad loaded, every second one shows it.
     */
    public void showInterstitialWhenDownload() {
        // Example: the ad is loaded and the counter is 0, so nothing shows and the counter becomes
        // 1; the next call shows the ad, resets the counter to 0 and loads another ad. While no ad
        // is loaded the counter only grows, so the first call after loading shows the ad.
        if (interstitialAd.isLoaded() && downloadCounter >= 1) {
            interstitialAd.show();
            downloadCounter = 0;
            // A shown interstitial is used up, so the next one is requested at once.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            downloadCounter++;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing results on after super lets Facebook callbacks registered on callbackManager
        // fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
