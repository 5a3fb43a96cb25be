/*
 * Sets DownloadedVideoFragment's lvDownloaded to the list view with id lvDownloaded found in
 * source, failing when it is missing; unbind sets the field back to null.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded;

import android.view.View;

import butterknife.ButterKnife;

import pelterex.vaizproduction.com.pelterex.R;

public class DownloadedVideoFragment$$ViewBinder<T extends DownloadedVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvDownloaded, "field 'lvDownloaded'");
    target.lvDownloaded = finder.castView(view, R.id.lvDownloaded, "field 'lvDownloaded'");
  }

  @Override public void unbind(T target) {
    target.lvDownloaded = null;
  }
}
