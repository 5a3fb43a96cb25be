/*
 * Binds each category to a facebook_category_item row with an icon and a title, keeping the row's
 * two views in a holder stored as the row's tag.
 */
package pelterex.vaizproduction.com.pelterex.screen.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.screen.common.model.FacebookCategory;

import java.util.List;

/**
 * Adapter feeding the category list: icon and title.
 */
public class FacebookCategoryAdapter extends ArrayAdapter<FacebookCategory> {

    public FacebookCategoryAdapter(Context context, List<FacebookCategory> categories) {
        // Resource 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default text view.
        super(context, 0, categories);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once; a recycled row brings its holder
        // back through the tag.
        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.facebook_category_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FacebookCategory category = getItem(position);
        // getDrawable is a resource id, so setImageResource loads it directly.
        viewHolder.ivIcon.setImageResource(category.getDrawable());
        viewHolder.tvTitle.setText(category.getTitle());
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
    }
}
