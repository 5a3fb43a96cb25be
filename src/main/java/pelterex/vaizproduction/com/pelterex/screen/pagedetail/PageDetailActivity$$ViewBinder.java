/*
 * Connects PageDetailActivity to its layout. bind finds the video list and message text by id and
 * stores them, and routes taps on the back view to doBack. unbind clears only those two fields,
 * since the back view is not stored.
 */
package pelterex.vaizproduction.com.pelterex.screen.pagedetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pelterex.vaizproduction.com.pelterex.R;

public class PageDetailActivity$$ViewBinder<T extends PageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_video_list, "field 'lvVideo'");
    target.lvVideo = finder.castView(view, R.id.lv_video_list, "field 'lvVideo'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.back, "method 'doBack'");
    // The debouncing listener drops taps that arrive too close together, so a rapid double tap
    // does not run doBack twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doBack();
        }
      });
  }

  @Override public void unbind(T target) {
    target.lvVideo = null;
    target.tvMessage = null;
  }
}
