/*
 * Shows liked pages, and groups converted to pages, as page_item rows with picture, name and
 * category. Picasso loads each picture from the URL in picture.data, and a holder kept as the
 * row's tag spares recycled rows the view lookups.
 */
package pelterex.vaizproduction.com.pelterex.screen.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.rest.dto.Page;

import java.util.List;

/**
 * Adapter feeding the list of liked pages, with the managed groups appended as pages.
 */
public class PageListAdapter extends ArrayAdapter<Page> {

    /**
     * The very list the adapter shows: items added to it show after notifyDataSetChanged.
     */
    private final List<Page> pageList;

    public PageListAdapter(Context context, List<Page> pageList) {
        super(context, 0, pageList);
        this.pageList = pageList;
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers change the rows through it.
     */
    public List<Page> getPageList() {
        return pageList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivPicture = (ImageView) convertView.findViewById(R.id.ivPicture);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvCategory = (TextView) convertView.findViewById(R.id.tvCategory);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Page page = getItem(position);
        // Picasso loads asynchronously and, on a recycled row, replaces the request still pending
        // for that row's image view.
        Picasso.with(getContext()).load(page.getPicture().getData().getUrl()).into(viewHolder.ivPicture);
        viewHolder.tvName.setText(page.getName());
        // Pages made from groups have no category; setText with null leaves the text empty.
        viewHolder.tvCategory.setText(page.getCategory());
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivPicture;
        TextView tvName;
        TextView tvCategory;
    }
}
