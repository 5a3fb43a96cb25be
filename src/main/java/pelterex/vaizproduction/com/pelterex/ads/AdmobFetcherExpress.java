package pelterex.vaizproduction.com.pelterex.ads;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the express ad views of one list: one AdView per ad slot, made and loaded when the slot
 * is first asked for.
 */
public class AdmobFetcherExpress extends AdmobFetcherBase {

    private final List<AdView> adViews = new ArrayList<>();
    private AdSize adSize;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The ad view of slot index; slots not asked for before are filled first, each counted and
     * reported to the listeners.
     */
    public synchronized AdView getAdForIndex(int index) {
        while (adViews.size() <= index) {
            AdView adView = new AdView(mContext.get());
            adView.setAdSize(adSize);
            adView.setAdUnitId(getAdmobReleaseUnitId());
            adView.loadAd(getAdRequest());
            adViews.add(adView);
            mNoOfFetchedAds++;
            notifyObserversOfAdSizeChange();
        }
        return adViews.get(index);
    }
}
