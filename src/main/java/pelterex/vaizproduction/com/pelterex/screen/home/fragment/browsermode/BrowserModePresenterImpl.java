/*
 * Browser mode presenter that hands its view to the base presenter and defines no behaviour of its
 * own.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;

public class BrowserModePresenterImpl extends BasePresenterImpl<BrowserModeView> implements BrowserModePresenter {
    public BrowserModePresenterImpl(BrowserModeView view) {
        super(view);
    }

}
