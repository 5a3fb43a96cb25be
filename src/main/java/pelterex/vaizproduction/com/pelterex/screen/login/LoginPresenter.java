/*
 * Presenter for the login screen, exposing a single login action.
 */
package pelterex.vaizproduction.com.pelterex.screen.login;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface LoginPresenter extends BasePresenter {

    void doLogin();
}
