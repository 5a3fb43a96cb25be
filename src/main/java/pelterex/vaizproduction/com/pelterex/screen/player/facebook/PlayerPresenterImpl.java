/*
 * Player-screen presenter that only passes its view to BasePresenterImpl, and PlayerActivity
 * creates it with itself in onCreatePresenter.
 */
package pelterex.vaizproduction.com.pelterex.screen.player.facebook;

import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;

public class PlayerPresenterImpl extends BasePresenterImpl<PlayerView> implements PlayerPresenter {
    /**
     * @param view View of current activity
     */
    public PlayerPresenterImpl(PlayerView view) {
        super(view);
    }
}
