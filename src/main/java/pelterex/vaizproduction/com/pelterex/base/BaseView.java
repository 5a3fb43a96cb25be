/*
 * View side of a presenter pairing: creates and returns its presenter, reports request outcomes,
 * and shows progress and alerts.
 */
package pelterex.vaizproduction.com.pelterex.base;

public interface BaseView<P extends BasePresenter> {

    P onCreatePresenter();

    P getPresenter();

    void onPrepareLayout();

    void onRequestError(String code, String message);

    void onRequestSuccess();

    BaseActivity getViewContext();

    void showProgress();

    void hideProgress();

    void showAlertDialog(String message);

}
