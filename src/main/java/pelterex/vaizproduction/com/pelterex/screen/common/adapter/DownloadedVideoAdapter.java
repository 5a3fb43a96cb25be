/*
 * Backs a list view of downloaded videos, where each row shows the title, date, file path and
 * thumbnail, and a trash icon deletes the file. Rows are recycled through a holder stored in the
 * view tag. A successful delete removes the item from the adapter's list, refreshes the view and
 * asks for a media rescan of the path.
 */
package pelterex.vaizproduction.com.pelterex.screen.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.screen.common.model.DownloadedVideo;

import java.io.File;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Adapter feeding a list of downloaded video for this app
 */
public class DownloadedVideoAdapter extends ArrayAdapter<DownloadedVideo> {

    /**
     * Resource id 0 is passed because getView inflates its own row layout instead of relying on
     * the default one.
     */
    public DownloadedVideoAdapter(Context context, List<DownloadedVideo> downloadedVideos) {
        super(context, 0, downloadedVideos);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its child views are looked up once; later binds reuse the
        // holder from the tag and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.downloaded_item, parent, false
            );
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            viewHolder.ivThumb = (ImageView) convertView.findViewById(R.id.ivThumb);
            viewHolder.tvPath = (TextView) convertView.findViewById(R.id.tvPath);
            viewHolder.ivTrash = (ImageView) convertView.findViewById(R.id.downloaded_item_ivTrash);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DownloadedVideo downloadedVideo = getItem(position);
        viewHolder.tvTitle.setText(downloadedVideo.getTitle());
        // A null or empty modification date is shown as an empty string.
        viewHolder.tvDate.setText(StringUtils.isNotEmpty(downloadedVideo.getLastModified()) ? downloadedVideo.getLastModified() : "");
        // The same uri value is later passed to new File, so it has to be a plain filesystem path
        // rather than a scheme URI.
        viewHolder.tvPath.setText(downloadedVideo.getUri());
        // A null thumbnail clears the image, so a recycled row does not keep the previous item's
        // picture.
        viewHolder.ivThumb.setImageBitmap(downloadedVideo.getThumb());
        // The listener is replaced on every bind, so on a recycled row it captures the item for
        // the current position, not the one shown there before.
        viewHolder.ivTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast shows only when the file was there and is now deleted.
                File file = new File(downloadedVideo.getUri());
                if (file.exists() && file.delete()) {
                    Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
                    // The row is removed only when the file was deleted. The broadcast asks the media
                    // scanner to rescan the path so its index matches the deletion.
                    DownloadedVideoAdapter.this.remove(downloadedVideo);
                    DownloadedVideoAdapter.this.notifyDataSetChanged();
                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(downloadedVideo.getUri()))));
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvPath;
        ImageView ivThumb;
        ImageView ivTrash;
    }
}
