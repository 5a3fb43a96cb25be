/*
 * Builds a Retrofit client for the Graph API that converts JSON with Gson.
 */
package pelterex.vaizproduction.com.pelterex.rest.dto;

import pelterex.vaizproduction.com.pelterex.rest.FacebookApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestUtils {

    /**
     * Each call builds a new Retrofit instance; when the facebook.graph.host system property is
     * set, it replaces the default base URL, which Retrofit requires to end with a slash.
     */
    public static FacebookApi getFacebookApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("facebook.graph.host", FacebookApi.FACEBOOK_GRAPH_HOST))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(FacebookApi.class);
    }

}
