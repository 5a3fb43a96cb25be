/*
 * Actions the hot-video screen requests: loading the next page's videos, and setting up login.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface HotListPresenter extends BasePresenter {
    void loadData();

    void doLogin();
}
