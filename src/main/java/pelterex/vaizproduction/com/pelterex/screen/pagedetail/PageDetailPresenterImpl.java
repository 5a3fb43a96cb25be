/*
 * Requests a page's videos from the Facebook API through Retrofit with the current access token.
 * It reports the result to PageDetailView: a list adapter when videos come back, otherwise a
 * message.
 */
package pelterex.vaizproduction.com.pelterex.screen.pagedetail;

import android.util.Log;

import com.facebook.AccessToken;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.rest.dto.ResponseDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.RestUtils;
import pelterex.vaizproduction.com.pelterex.rest.dto.Video;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageDetailPresenterImpl extends BasePresenterImpl<PageDetailView> implements PageDetailPresenter {

    public PageDetailPresenterImpl(PageDetailView view) {
        super(view);
    }

    @Override
    public void loadData(String pageId) {
        // The token is read without a null check, so a current access token must exist when this
        // runs.
        RestUtils.getFacebookApi().getVideoList(pageId, AccessToken.getCurrentAccessToken().getToken()).enqueue(new Callback<ResponseDTO<Video>>() {
            @Override
            public void onResponse(Call<ResponseDTO<Video>> call, Response<ResponseDTO<Video>> response) {
                // A response with no body leaves the screen unchanged; a null or empty data list
                // shows the no-video message instead of an empty list.
                if (response != null && response.body() != null) {
                    if (response.body().getData() == null || response.body().getData().size() == 0) {
                        getView().showMessage("No Video In This Page :(");
                    } else {
                        // The adapter is built from the view's context and the raw data list, then
                        // handed to the view to be wrapped with ads.
                        VideoListAdapter videoListAdapter = new VideoListAdapter(getViewContext(), response.body().getData());
                        getView().loadVideoList(videoListAdapter);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseDTO<Video>> call, Throwable t) {
                // Failures are logged, and the user is told in place of the list.
                Log.e("@@@", "Video Size: " + t.getMessage());
                getView().showMessage("Can't Load Videos :(");
            }
        });
    }
}
