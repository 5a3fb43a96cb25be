/*
 * Presenter contract for the browser mode screen, adding no methods.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface BrowserModePresenter extends BasePresenter {
}
