/*
 * Sets HomeActivity's viewPager to the view with id viewPager found in source, failing when the
 * layout lacks it; unbind sets the field back to null.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import pelterex.vaizproduction.com.pelterex.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
