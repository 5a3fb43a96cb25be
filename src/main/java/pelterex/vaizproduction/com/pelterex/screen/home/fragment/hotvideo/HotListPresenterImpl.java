/*
 * Fetches video lists from Facebook page by page through the REST client and turns each response
 * into an adapter for the view, or falls back to the login flow. loadData steps a shared index
 * through Constants.pages. Each call, including each pull to refresh, therefore asks for the next
 * page and wraps back to the first after the last. doLogin attaches a login callback to the view's
 * button, and a successful login asks the view to reload.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.hotvideo;

import android.view.View;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.common.Constants;
import pelterex.vaizproduction.com.pelterex.rest.dto.ResponseDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.RestUtils;
import pelterex.vaizproduction.com.pelterex.rest.dto.Video;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotListPresenterImpl extends BasePresenterImpl<HotListView> implements HotListPresenter {

    /**
     * Because the index is static, it is shared by every presenter instance and keeps its value
     * when the fragment is recreated. Starting at -1 makes the first loadData request index 0.
     */
    public static int position = -1;

    public HotListPresenterImpl(HotListView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Example with three pages: successive calls give 0, 1, 2, then 3 equals the length and
        // resets to 0.
        position++;
        if(position == Constants.pages.length) {
            position = 0;
        }
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so those callbacks may touch views.
        RestUtils.getFacebookApi().getVideoList(Constants.pages[position], AccessToken.getCurrentAccessToken().getToken())
                .enqueue(new Callback<ResponseDTO<Video>>() {
                    @Override
                    public void onResponse(Call<ResponseDTO<Video>> call, Response<ResponseDTO<Video>> response) {
                        // Called before the branch so the spinners clear whether a list is shown
                        // or login is requested.
                        getView().stopRefreshing();
                        // A detached view or an empty body, as on an error such as an expired token,
                        // sends the user back into the login flow instead of showing a list: the
                        // login button is shown again.
                        if(getViewContext() == null || response == null || response.body() == null){
                            getView().getLoginButton().setVisibility(View.VISIBLE);
                            doLogin();
                        } else {
                            VideoListAdapter adapter = new VideoListAdapter(getViewContext(), response.body().getData());
                            getView().loadVideoList(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDTO<Video>> call, Throwable t) {
                        // A failure only clears the spinners and the list keeps its previous
                        // adapter. Because the index has already advanced, the next refresh asks
                        // for the following page.
                        getView().stopRefreshing();
                    }
                });
    }

    @Override
    public void doLogin() {
        // Login results reach this callback only through the CallbackManager passed here. Each
        // call registers a fresh callback on the same button.
        getView().getLoginButton().registerCallback(getView().getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Toast.makeText(getViewContext(), "Successful", Toast.LENGTH_SHORT).show();
                // Reloading rebuilds the screen, so onPrepareLayout runs again and now finds a
                // token.
                getView().reloadView();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getViewContext(), "Login Fail!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
