/*
 * Holds the state shared by ad fetchers: counts of fetched ads and failed fetches, the count
 * listeners, a weakly held context, the release unit id and the test device ids. prefetchAds
 * stores the context. destroyAllAds zeroes both counts, releases the context and then notifies
 * every listener. getAdRequest builds a request that marks each stored test device id.
 */
package pelterex.vaizproduction.com.pelterex.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AdmobFetcherBase {

    private final String TAG = AdmobFetcherBase.class.getCanonicalName();
    protected int mNoOfFetchedAds;
    protected int mFetchFailCount;

    protected List<AdmobListener> mAdNativeListeners;

    /**
     * Starts with a null referent, so get() returns null until prefetchAds stores a context. Being
     * weak, it does not keep that context from being collected.
     */
    protected WeakReference<Context> mContext;

    protected String admobReleaseUnitId;
    protected ArrayList<String> testDeviceId;

    public String getAdmobReleaseUnitId() {
        return admobReleaseUnitId;
    }

    public void setAdmobReleaseUnitId(String admobReleaseUnitId) {
        this.admobReleaseUnitId = admobReleaseUnitId;
    }

    public ArrayList<String> getTestDeviceIds() {
        return testDeviceId;
    }

    public void addTestDeviceId(String testDeviceId) {
        // The list does not check for duplicates, so an id added twice is passed to the builder
        // twice.
        this.testDeviceId.add(testDeviceId);
    }

    public interface AdmobListener {
        void onAdCountChanged();
    }


    public AdmobFetcherBase() {
        mAdNativeListeners = new ArrayList<>();
        mContext = new WeakReference<Context>(null);
        testDeviceId = new ArrayList<>();
    }

    /**
     * Whenever there is a change in the number of ads inside this fetcher
     */
    public synchronized void addListener(AdmobListener listener) {
        mAdNativeListeners.add(listener);
    }

    /**
     * How many ads are there inside this fetcher?
     */
    public synchronized int getFetchedAdsCount() {
        return mNoOfFetchedAds;
    }



    /**
     * Keeps a weak reference to the context used for fetching ads
     */
    public synchronized void prefetchAds(  Context context ) {
        mContext = new WeakReference<Context>(context);
    }
    /**
     * Resets the counters, releases the context and notifies the listeners
     */
    public synchronized void destroyAllAds(  ) {
        mFetchFailCount = 0;
        mNoOfFetchedAds = 0;
        mContext.clear();
        // Runs after the counts are zeroed, so a listener that reads getFetchedAdsCount sees 0.
        notifyObserversOfAdSizeChange();
    }

    /**
     * This method is not synchronized itself. destroyAllAds calls it while holding the fetcher's
     * lock, and listeners are called in the order they were added.
     */
    protected void notifyObserversOfAdSizeChange() {
        for (AdmobListener listener : mAdNativeListeners ) {
            listener.onAdCountChanged();
        }
    }

    protected synchronized AdRequest getAdRequest() {
        AdRequest.Builder adBldr = new AdRequest.Builder();
        for( String id : getTestDeviceIds() ) {
            adBldr.addTestDevice( id );
        }
        return adBldr.build();
    }


}
