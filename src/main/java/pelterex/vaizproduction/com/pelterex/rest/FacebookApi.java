/*
 * Retrofit interface for Graph API reads, where each method returns a Call that the caller must
 * still execute. Every request except the last passes the access token as a query parameter. The
 * field lists in the paths choose which JSON fields come back, and those fields fill the DTO
 * classes.
 */
package pelterex.vaizproduction.com.pelterex.rest;

import pelterex.vaizproduction.com.pelterex.rest.dto.Feed;
import pelterex.vaizproduction.com.pelterex.rest.dto.Group;
import pelterex.vaizproduction.com.pelterex.rest.dto.LikeDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.ResponseDTO;
import pelterex.vaizproduction.com.pelterex.rest.dto.Video;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FacebookApi {

    /**
     * Default base URL; RestUtils lets a system property replace it.
     */
    String FACEBOOK_GRAPH_HOST = "https://graph.facebook.com/v2.9/";

    @GET("/{pageId}/videos?fields=source,thumbnails,title,description,updated_time")
    Call<ResponseDTO<Video>> getVideoList(@Path("pageId") String pageId, @Query("access_token") String access_token);

    @GET("/me/groups?fields=id,picture.type(large),name")
    Call<ResponseDTO<Group>> getGroups(@Query("access_token") String access_token);

    @GET("/me?fields=likes{id,name,category,picture.type(large),created_time}")
    Call<LikeDTO> getPages(@Query("access_token") String access_token);

    @GET("/{pageId}/feed?fields=attachments,message")
    Call<ResponseDTO<Feed>> getPage(@Path("pageId") String networkPageId, @Query("access_token") String access_token);

    @GET("/users/google/repos")
    Call<String> getReposRx();

}
