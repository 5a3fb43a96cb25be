/*
 * Lists the files in the ffdownload folder on external storage and turns each into a row holding
 * its name, modified date as MM/dd/yyyy, path and a small video thumbnail. It then hands an
 * adapter over those rows to the view.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaded;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.DownloadedVideoAdapter;
import pelterex.vaizproduction.com.pelterex.screen.common.model.DownloadedVideo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadedVideoPresenterImpl extends BasePresenterImpl<DownloadedVideoView> implements DownloadedVideoPresenter
{
  /**
   * Read once when the presenter is created, not on each loadData.
   */
  String root = Environment.getExternalStorageDirectory().toString();

  public DownloadedVideoPresenterImpl(DownloadedVideoView view)
  {
    super(view);
  }

  @Override
  public void loadData()
  {
    File downloadFolder = new File(root + "/ffdownload");
    File[] files = downloadFolder.listFiles();
    List<DownloadedVideo> downloadedVideos = new ArrayList<>();
    // listFiles returns null when the folder is missing or unreadable, and in that case the view
    // still gets an adapter, over an empty list.
    if (files != null) for (File file : files) {
      DownloadedVideo downloadedVideo = new DownloadedVideo();
      downloadedVideo.setTitle(file.getName());
      downloadedVideo.setLastModified(new SimpleDateFormat("MM/dd/yyyy").format(new Date(file.lastModified())));
      downloadedVideo.setUri(file.getPath());
      downloadedVideo.setThumb(getVideoFrame(file.getPath()));
      downloadedVideos.add(downloadedVideo);
    }
    getView().updateListView(new DownloadedVideoAdapter(getViewContext(), downloadedVideos));
  }

  public static Bitmap getVideoFrame(String filePath) {
    // createVideoThumbnail returns null when no frame can be read from the file, so a row may
    // carry a null thumbnail.
    return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND);
  }
}
