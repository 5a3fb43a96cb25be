/*
 * Shows each group as a group_item row, with the picture loaded by Picasso from the URL in
 * picture.data and the name beside it. The row's views are held in a tag so recycled rows skip the
 * lookup.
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
import pelterex.vaizproduction.com.pelterex.rest.dto.Group;

import java.util.List;

/**
 * Adapter feeding the list of the user's groups: picture and name.
 */
public class GroupAdapter extends ArrayAdapter<Group> {

    public GroupAdapter(Context context, List<Group> groups) {
        super(context, 0, groups);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only new rows are inflated; a recycled convertView already carries its ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivPicture = (ImageView) convertView.findViewById(R.id.ivPicture);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Group group = getItem(position);
        // Picasso loads asynchronously; loading into a recycled row's image view replaces any
        // request still pending for the group that row showed before.
        Picasso.with(getContext()).load(group.getPicture().getData().getUrl()).into(viewHolder.ivPicture);
        viewHolder.tvName.setText(group.getName());
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivPicture;
        TextView tvName;
    }
}
