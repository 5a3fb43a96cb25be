/*
 * Attaches click handlers to the three buttons of the download dialog layout, so cancel, play and
 * download each call the matching package-private method on the dialog fragment.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaddialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pelterex.vaizproduction.com.pelterex.R;

public class DownloadDialogFragment$$ViewBinder<T extends pelterex.vaizproduction.com.pelterex.screen.home.fragment.downloaddialog.DownloadDialogFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id fails binding instead of leaving a button
        // without a handler.
        view = finder.findRequiredView(source, R.id.download_dialog_tvCancel, "method 'doCancel'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap calls the target method only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.doCancel();
                    }
                });
        view = finder.findRequiredView(source, R.id.download_dialog_tvPlay, "method 'doPlay'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.doPlay();
                    }
                });
        view = finder.findRequiredView(source, R.id.download_dialog_tvDownload, "method 'doDownload'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.doDownload();
                    }
                });
    }

    /**
     * Nothing to clear here, since only listeners were attached and no fields of the target were
     * set.
     */
    @Override
    public void unbind(T target) {
    }
}
