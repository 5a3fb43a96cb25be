/*
 * Fetches page data from the Facebook API through Retrofit and feeds it to the PageView. loadData
 * requests liked pages and hands a new adapter to loadPageList; the view then calls
 * loadManagedPage, whose groups go to addMoreManagedPage. A failed request stops the spinner and
 * falls back to doLogin, which registers a login callback that reloads the view on success.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.mypage;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.rest.dto.Group;
import pelterex.vaizproduction.com.pelterex.rest.dto.LikeDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.ResponseDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.RestUtils;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.PageListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PagePresenterImpl extends BasePresenterImpl<PageView> implements PagePresenter {
    public PagePresenterImpl(PageView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // The token is read without a null check, so this runs only while a current access token
        // exists, as onPrepareLayout arranges.
        RestUtils.getFacebookApi().getPages(AccessToken.getCurrentAccessToken().getToken()).enqueue(new Callback<LikeDTO>() {
            @Override
            public void onResponse(Call<LikeDTO> call, Response<LikeDTO> response) {
                // The spinner stops before any checks, so it stops even when the body is missing.
                getView().stopRefreshing();
                // Nothing is shown when the view has no context, the body is missing, or the body
                // has no likes object.
                if (getViewContext() != null && response != null && response.body() != null) {
                    if (response.body().getLikes() != null) {
                        getView().loadPageList(new PageListAdapter(getViewContext(), response.body().getLikes().getData()));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeDTO> call, Throwable t) {
                getView().stopRefreshing();
                doLogin();
            }
        });
    }

    @Override
    public void loadManagedPage() {
        RestUtils.getFacebookApi().getGroups(AccessToken.getCurrentAccessToken().getToken()).enqueue(new Callback<ResponseDTO<Group>>() {
            @Override
            public void onResponse(Call<ResponseDTO<Group>> call, Response<ResponseDTO<Group>> response) {
                // Only a body carrying a data list reaches the view, which in turn ignores an
                // empty list.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    getView().addMoreManagedPage(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO<Group>> call, Throwable t) {
                getView().stopRefreshing();
                doLogin();
            }
        });
    }

    @Override
    public void doLogin() {
        // Each call registers a new callback on the same button; cancel does nothing, and an error
        // shows a short toast.
        getView().getLoginButton().registerCallback(getView().getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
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
