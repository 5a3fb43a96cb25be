/*
 * What the detail presenter calls on its screen: show a video list adapter, or show a text
 * message.
 */
package pelterex.vaizproduction.com.pelterex.screen.pagedetail;

import pelterex.vaizproduction.com.pelterex.base.BaseView;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;

public interface PageDetailView extends BaseView<PageDetailPresenter> {
    void loadVideoList(VideoListAdapter adapter);

    void showMessage(String message);
}
