/*
 * Sets BrowserModeFragment's webView to the view with id webView found in source, failing when the
 * layout lacks it; unbind sets the field back to null.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode;

import android.view.View;

import butterknife.ButterKnife;

import pelterex.vaizproduction.com.pelterex.R;

public class BrowserModeFragment$$ViewBinder<T extends BrowserModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
