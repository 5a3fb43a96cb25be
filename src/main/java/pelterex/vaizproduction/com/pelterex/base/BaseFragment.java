package pelterex.vaizproduction.com.pelterex.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment half of the view/presenter pair, hosted by an activity of type A. onCreateView inflates
 * getLayoutId(), binds the annotated views, makes the presenter and calls onPrepareLayout.
 */
public abstract class BaseFragment<P extends BasePresenter, A extends BaseActivity> extends Fragment implements BaseView<P> {

    private P presenter;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        presenter = onCreatePresenter();
        onPrepareLayout();
        return view;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    /**
     * The host activity, or null while the fragment is detached.
     */
    @Override
    @SuppressWarnings("unchecked")
    public A getViewContext() {
        return (A) getActivity();
    }

    @Override
    public void showProgress() {
        getViewContext().showProgress();
    }

    @Override
    public void hideProgress() {
        getViewContext().hideProgress();
    }

    @Override
    public void showAlertDialog(String message) {
        getViewContext().showAlertDialog(message);
    }

    @Override
    public void onRequestError(String code, String message) {
        getViewContext().onRequestError(code, message);
    }

    @Override
    public void onRequestSuccess() {
        getViewContext().onRequestSuccess();
    }
}
