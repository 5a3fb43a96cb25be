/*
 * Actions the groups screen requests: loading the user's groups, and setting up login.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mygroups;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface GroupPresenter extends BasePresenter {
    void loadData();

    void doLogin();
}
