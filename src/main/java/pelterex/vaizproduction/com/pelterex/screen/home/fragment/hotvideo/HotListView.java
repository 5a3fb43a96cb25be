/*
 * Operations the hot-video presenter calls back on its screen: showing a loaded list, stopping the
 * refresh indicators, and reaching the login button, the callback manager and the reload.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import pelterex.vaizproduction.com.pelterex.base.BaseView;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;

public interface HotListView extends BaseView<HotListPresenter> {
    void loadVideoList(VideoListAdapter adapter);

    void stopRefreshing();

    LoginButton getLoginButton();

    CallbackManager getCallbackManager();

    void reloadView();
}
