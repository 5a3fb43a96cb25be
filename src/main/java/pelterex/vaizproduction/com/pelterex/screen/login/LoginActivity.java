/*
 * Hands login to the presenter once the screen is bound. The presenter's doLogin gets the bound
 * login button and this activity's callback manager through getLoginButton and getCallbackManager.
 */
package pelterex.vaizproduction.com.pelterex.screen.login;

import android.content.Intent;

import butterknife.Bind;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseActivity;

/**
 * A screen of one login button; a login opens the home screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @Bind(R.id.login_button)
    LoginButton btLogin;

    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter onCreatePresenter() {
        return new LoginPresenterImpl(this);
    }

    @Override
    public void onPrepareLayout() {
        // Called from onCreate after binding and creating the presenter, so getLoginButton already
        // returns the bound button.
        getPresenter().doLogin();
    }

    @Override
    public LoginButton getLoginButton() {
        return btLogin;
    }

    @Override
    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login results arrive through onActivityResult; without this forwarding,
        // callbacks registered on callbackManager would not be told of the outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
