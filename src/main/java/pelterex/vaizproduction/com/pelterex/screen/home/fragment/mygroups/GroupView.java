/*
 * Operations the groups presenter calls back on its screen: showing the group list, stopping the
 * refresh spinner, and reaching the login button, the callback manager and the reload.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mygroups;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import pelterex.vaizproduction.com.pelterex.base.BaseView;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.GroupAdapter;

public interface GroupView extends BaseView<GroupPresenter> {
    void loadPageList(GroupAdapter adapter);

    LoginButton getLoginButton();

    CallbackManager getCallbackManager();

    void reloadView();

    void stopRefreshing();
}
