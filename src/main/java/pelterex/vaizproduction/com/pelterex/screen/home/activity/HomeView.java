/*
 * View contract for the home screen, tied to HomePresenter and adding no methods.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.activity;

import pelterex.vaizproduction.com.pelterex.base.BaseView;

public interface HomeView extends BaseView<HomePresenter> {
}
