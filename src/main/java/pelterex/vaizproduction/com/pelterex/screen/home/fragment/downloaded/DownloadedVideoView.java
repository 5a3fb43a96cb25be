/*
 * View contract for the downloaded-videos screen; the presenter calls updateListView with an
 * adapter over the files it found.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded;

import pelterex.vaizproduction.com.pelterex.base.BaseView;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.DownloadedVideoAdapter;

public interface DownloadedVideoView extends BaseView<DownloadedVideoPresenter>
{
  void updateListView(DownloadedVideoAdapter downloadedVideoAdapter);
}
