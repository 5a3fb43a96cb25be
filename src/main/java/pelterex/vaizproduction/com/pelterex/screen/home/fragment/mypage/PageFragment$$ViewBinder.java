/*
 * Wires PageFragment's fields to the views in its layout. bind looks up each required view by id
 * in the source, casts it into its field and routes list item clicks to doItemClick. unbind clears
 * the same four fields so the fragment stops holding the views.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdView;

import pelterex.vaizproduction.com.pelterex.R;

public class PageFragment$$ViewBinder<T extends PageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that ButterKnife raises when a required id is
    // absent, so a layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.rc_video_list, "field 'lvGroups' and method 'doItemClick'");
    target.lvGroups = finder.castView(view, R.id.rc_video_list, "field 'lvGroups'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the clicked position reaches the fragment; the parent, row view and row id are
          // dropped.
          target.doItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.login_button, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.login_button, "field 'btLogin'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.adView, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.adView, "field 'mAdView'");
  }

  @Override public void unbind(T target) {
    target.lvGroups = null;
    target.btLogin = null;
    target.swipeRefreshLayout = null;
    target.mAdView = null;
  }
}
