/*
 * Presenter contract exposing its bound view and the activity hosting it.
 */
package pelterex.vaizproduction.com.pelterex.base;

public interface BasePresenter {

    BaseView getView();

    BaseActivity getViewContext();


}
