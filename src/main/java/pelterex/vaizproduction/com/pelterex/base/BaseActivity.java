/*
 * Shows the progress dialog and alert dialogs for every screen's activity, and ends each request
 * the same way. onRequestError and onRequestSuccess both hide the progress dialog first, so a
 * request started with showProgress finishes with the dialog gone.
 */
package pelterex.vaizproduction.com.pelterex.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity half of the view/presenter pair. onCreate shows getLayoutId(), binds the annotated
 * views, makes the presenter and then calls onPrepareLayout, so subclasses can use both right
 * after super.onCreate.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView<P> {

    /**
     * Null until onCreate; onCreatePresenter runs after binding, so a new presenter can already
     * use the bound views.
     */
    private P presenter;
    /**
     * Made on the first showProgress and reused after that, so repeated show and hide pairs share
     * one dialog.
     */
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = onCreatePresenter();
        onPrepareLayout();
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onPrepareLayout() {
    }

    @Override
    public BaseActivity getViewContext() {
        return this;
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // hideProgress before any showProgress does nothing, because the dialog does not exist
        // yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showAlertDialog(String message) {
        // The OK button has no listener, so tapping it only dismisses the alert.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onRequestError(String code, String message) {
        // code is not used here; only the message reaches the user, after the progress dialog is
        // hidden.
        hideProgress();
        showAlertDialog(message);
    }

    @Override
    public void onRequestSuccess() {
        hideProgress();
    }
}
