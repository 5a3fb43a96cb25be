/*
 * Callbacks the page presenter uses to drive its screen: installing and extending the list,
 * stopping the refresh spinner, reloading, and reaching the login button and its callback manager.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import pelterex.vaizproduction.com.pelterex.base.BaseView;
import pelterex.vaizproduction.com.pelterex.rest.dto.Group;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.PageListAdapter;

import java.util.List;

public interface PageView extends BaseView<PagePresenter> {
    void loadPageList (PageListAdapter adapter);

    LoginButton getLoginButton();

    CallbackManager getCallbackManager();

    void reloadView();

    void stopRefreshing();

    void addMoreManagedPage(List<Group> data);
}
