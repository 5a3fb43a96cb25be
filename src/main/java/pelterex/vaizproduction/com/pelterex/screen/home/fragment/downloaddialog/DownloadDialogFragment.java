/*
 * Dialog offering cancel, play or download for one video whose id and URL arrive in the fragment
 * arguments under "vid_id" and "vid_data". Play starts the player activity with the URL and id as
 * extras. Download queues the URL with the system DownloadManager into an ffdownload folder on
 * external storage, with the file named after the id. Both close the dialog first and report the
 * outcome with a short toast.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaddialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.screen.home.activity.HomeActivity;
import pelterex.vaizproduction.com.pelterex.screen.player.facebook.PlayerActivity;

import java.io.File;

public class DownloadDialogFragment extends DialogFragment {

  /**
   * Filled from the arguments in onCreateView, and the click handlers read them, so they only hold
   * values after the view is created.
   */
  String videoId;
  String videoUrl;

  public static DownloadDialogFragment newInstance() {
    return new DownloadDialogFragment();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Requesting no title must happen before the dialog's content is set, which is why it is done
    // here on the fresh dialog.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.down_load_dialog, container, false);
    ButterKnife.bind(this, v);
    Bundle bundle = getArguments();
    videoId = bundle.getString("vid_id");
    videoUrl = bundle.getString("vid_data");
    return v;
  }

  @OnClick(R.id.download_dialog_tvCancel) void doCancel() {
    dismiss();
  }

  @OnClick(R.id.download_dialog_tvPlay) void doPlay() {
    try {
      dismiss();
      Intent intent = new Intent(getActivity().getApplicationContext(), PlayerActivity.class);
      intent.putExtra("video_url", videoUrl);
      intent.putExtra("video_id", videoId);
      startActivity(intent);
      Toast.makeText(getActivity(), "Streaming Started", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(getActivity(), "Streaming Failed", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.download_dialog_tvDownload) void doDownload() {
    if (getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).showInterstitialWhenDownload();
    }
    try {
      dismiss();
      // Builds the path of the ffdownload folder on external storage. mkdir creates only that one
      // level, and it is the same folder the downloaded-videos presenter lists.
      String folder = Environment.getExternalStorageDirectory() + File.separator + "ffdownload" + File.separator;
      File file = new File(folder);
      if (!file.exists()) new File(folder).mkdir();
      folder = "file://" + folder + "/" + videoId + ".mp4";
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
      request.setDestinationUri(Uri.parse(folder));
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

      DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
      manager.enqueue(request);
      Toast.makeText(getActivity(), "Downloading Start", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(getActivity(), "Downloading Fail", Toast.LENGTH_SHORT).show();
    }
  }
}
