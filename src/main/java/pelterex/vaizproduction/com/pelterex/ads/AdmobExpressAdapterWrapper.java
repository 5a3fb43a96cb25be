package pelterex.vaizproduction.com.pelterex.ads;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.gms.ads.AdSize;

/**
 * Shows the rows of the wrapped adapter with express ads among them: the first ad at
 * firstAdIndex, each next one after noOfDataBetweenAds data rows, at most limitOfAds.
 */
public class AdmobExpressAdapterWrapper extends BaseAdapter implements AdmobFetcherBase.AdmobListener, AdmobAdapterWrapperInterface {

    private final Context context;
    private final AdmobFetcherExpress adFetcher = new AdmobFetcherExpress();
    private BaseAdapter adapter;
    private int firstAdIndex;
    private int noOfDataBetweenAds;
    private int limitOfAds;

    public AdmobExpressAdapterWrapper(Context context) {
        this.context = context;
        adFetcher.addListener(this);
    }

    public void setAdsUnitId(String adsUnitId) {
        adFetcher.setAdmobReleaseUnitId(adsUnitId);
    }

    public void setAdSize(AdSize adSize) {
        adFetcher.setAdSize(adSize);
    }

    public void setFirstAdIndex(int firstAdIndex) {
        this.firstAdIndex = firstAdIndex;
    }

    public void setNoOfDataBetweenAds(int noOfDataBetweenAds) {
        this.noOfDataBetweenAds = noOfDataBetweenAds;
    }

    public void setLimitOfAds(int limitOfAds) {
        this.limitOfAds = limitOfAds;
    }

    /**
     * Follows the wrapped adapter's changes and starts fetching ads with this wrapper's context.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
        adFetcher.prefetchAds(context);
    }

    @Override
    public void onAdCountChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private int getAdsCount() {
        int dataCount = getAdapterCount();
        return dataCount < firstAdIndex ? 0 : Math.min(limitOfAds, 1 + (dataCount - firstAdIndex) / noOfDataBetweenAds);
    }

    /**
     * The ad slot shown at position, or -1 when a data row stands there.
     */
    private int getAdIndex(int position) {
        int offset = position - firstAdIndex;
        int slot = offset / (noOfDataBetweenAds + 1);
        return offset >= 0 && offset % (noOfDataBetweenAds + 1) == 0 && slot < getAdsCount() ? slot : -1;
    }

    /**
     * The wrapped adapter's position of the data row shown at position: it less the ads before.
     */
    private int getDataPosition(int position) {
        int offset = position - firstAdIndex;
        return offset < 0 ? position : position - Math.min(getAdsCount(), offset / (noOfDataBetweenAds + 1) + 1);
    }

    @Override
    public int getCount() {
        return getAdapterCount() + getAdsCount();
    }

    @Override
    public Object getItem(int position) {
        int adIndex = getAdIndex(position);
        return adIndex >= 0 ? adFetcher.getAdForIndex(adIndex) : adapter.getItem(getDataPosition(position));
    }

    @Override
    public long getItemId(int position) {
        int adIndex = getAdIndex(position);
        return adIndex >= 0 ? -1 - adIndex : adapter.getItemId(getDataPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int adIndex = getAdIndex(position);
        return adIndex >= 0 ? adFetcher.getAdForIndex(adIndex) : adapter.getView(getDataPosition(position), convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount() + 1;
    }

    /**
     * Ads take the type after the wrapped adapter's own.
     */
    @Override
    public int getItemViewType(int position) {
        return getAdIndex(position) >= 0 ? adapter.getViewTypeCount() : adapter.getItemViewType(getDataPosition(position));
    }
}
