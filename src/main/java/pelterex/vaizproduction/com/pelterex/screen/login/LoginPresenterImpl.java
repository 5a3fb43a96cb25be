/*
 * Hooks the Facebook login result to screen changes: a success starts HomeActivity, a cancel does
 * nothing, and an error shows a short "Login Fail" toast. Both the button and its CallbackManager
 * come from the view.
 */
package pelterex.vaizproduction.com.pelterex.screen.login;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;

/**
 * On a login the home screen opens in place of the login screen.
 */
public class LoginPresenterImpl extends BasePresenterImpl<LoginView> implements LoginPresenter {

    public LoginPresenterImpl(LoginView view) {
        super(view);
    }

    @Override
    public void doLogin() {
        // The callback is only registered here, so doLogin has to be called before the button is
        // clicked, or no result reaches these handlers.
        getView().getLoginButton().registerCallback(getView().getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getViewContext().startActivity(new Intent(getViewContext(), HomeActivity.class));
                // Finishing removes the login screen from the back stack, so Back from home does
                // not return to it.
                getViewContext().finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getViewContext(), "Login Fail", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
