package pelterex.vaizproduction.com.pelterex.base;

/**
 * Holds the view it presents to; the hosting activity comes from that view.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    private final V view;

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public BaseActivity getViewContext() {
        return view.getViewContext();
    }
}
