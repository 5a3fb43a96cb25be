/*
 * Operations the page screen asks of its presenter: list loading, managed-page loading, login
 * wiring.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface PagePresenter extends BasePresenter {

    void loadData();

    void loadManagedPage();

    void doLogin();
}
