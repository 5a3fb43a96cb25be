/*
 * Presenter contract for the downloaded-videos screen, adding a loadData call.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface DownloadedVideoPresenter extends BasePresenter
{
  void loadData();
}
