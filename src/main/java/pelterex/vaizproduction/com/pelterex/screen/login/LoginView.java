/*
 * What a login presenter needs from its screen: the login button and the callback manager for its
 * results.
 */
package pelterex.vaizproduction.com.pelterex.screen.login;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import pelterex.vaizproduction.com.pelterex.base.BaseView;

public interface LoginView extends BaseView<LoginPresenter>{

    LoginButton getLoginButton();

    CallbackManager getCallbackManager();
}
