/*
 * View contract for the browser mode screen, with no methods of its own.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.fragment.browsermode;

import pelterex.vaizproduction.com.pelterex.base.BaseView;

public interface BrowserModeView extends BaseView<BrowserModePresenter> {
}
