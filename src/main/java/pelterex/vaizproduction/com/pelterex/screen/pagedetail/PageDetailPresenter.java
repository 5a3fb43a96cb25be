/*
 * Presenter for the page detail screen, loading videos for a page id.
 */
package pelterex.vaizproduction.com.pelterex.screen.pagedetail;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface PageDetailPresenter extends BasePresenter{
    void loadData(String pageId);
}
