/*
 * Home presenter that only passes its view to the base presenter and adds no behaviour of its own.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.activity;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;

public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter {
    public HomePresenterImpl(HomeView view) {
        super(view);
    }

}
