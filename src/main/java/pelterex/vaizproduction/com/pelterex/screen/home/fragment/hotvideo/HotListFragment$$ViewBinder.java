/*
 * Looks up four required views in the fragment's layout by id, casts each to its field's type and
 * stores it on the target fragment. unbind clears the same four fields so the fragment keeps no
 * view references after teardown.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;

import pelterex.vaizproduction.com.pelterex.R;

public class HotListFragment$$ViewBinder<T extends HotListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rc_video_list, "field 'rvVideoList'");
    // castView casts to the type of the receiving field, which is a ListView here.
    target.rvVideoList = finder.castView(view, R.id.rc_video_list, "field 'rvVideoList'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.login_button, "field 'btLogin'");
    view = finder.findRequiredView(source, R.id.contentLoading, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.contentLoading, "field 'progressBar'");
  }

  /**
   * Clears exactly the set of fields that bind filled. Any fragment code that touches them after
   * this point sees null.
   */
  @Override public void unbind(T target) {
    target.rvVideoList = null;
    target.swipeRefreshLayout = null;
    target.btLogin = null;
    target.progressBar = null;
  }
}
