/*
 * View contract for the player screen, typed to PlayerPresenter and adding no methods.
 */
package pelterex.vaizproduction.com.pelterex.screen.player.facebook;

import pelterex.vaizproduction.com.pelterex.base.BaseView;

public interface PlayerView extends BaseView<PlayerPresenter> {
}
