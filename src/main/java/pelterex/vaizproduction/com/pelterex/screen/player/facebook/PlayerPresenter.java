/*
 * Presenter type for the player screen, adding nothing to BasePresenter.
 */
package pelterex.vaizproduction.com.pelterex.screen.player.facebook;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface PlayerPresenter extends BasePresenter {
}
