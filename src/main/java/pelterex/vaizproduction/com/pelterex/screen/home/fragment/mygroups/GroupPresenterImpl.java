/*
 * Requests the user's groups with the current access token and hands the result to the view as a
 * GroupAdapter. An empty or incomplete response leaves the list unchanged. A failed request sends
 * the user into the login flow. doLogin wires the login button to a callback that reloads the view
 * on success.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mygroups;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.rest.dto.Group;
import pelterex.vaizproduction.com.pelterex.rest.dto.ResponseDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.RestUtils;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.GroupAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupPresenterImpl extends BasePresenterImpl<GroupView> implements GroupPresenter {

    public GroupPresenterImpl(GroupView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Reads the current token directly; the fragment calls this only from its logged-in
        // branch.
        RestUtils.getFacebookApi().getGroups(AccessToken.getCurrentAccessToken().getToken()).enqueue(new Callback<ResponseDTO<Group>>() {
            @Override
            public void onResponse(Call<ResponseDTO<Group>> call, Response<ResponseDTO<Group>> response) {
                getView().stopRefreshing();
                // If the response, its body or the body's data list is missing, handling ends with
                // just the spinner stopped and no adapter set.
                if(response == null || response.body() == null || response.body().getData() == null){
                    return;
                }
                getView().loadPageList(new GroupAdapter(getViewContext(), response.body().getData()));
            }

            @Override
            public void onFailure(Call<ResponseDTO<Group>> call, Throwable t) {
                getView().stopRefreshing();
                // doLogin only registers the callback; unlike the hot-video presenter, the login
                // button's visibility is not changed here.
                doLogin();
            }
        });
    }

    @Override
    public void doLogin() {
        getView().getLoginButton().registerCallback(getView().getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Reloading rebuilds the screen, so onPrepareLayout runs again and now finds a
                // token.
                getView().reloadView();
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
