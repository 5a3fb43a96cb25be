/*
 * Connects PlayerActivity's playerStandard field to the view with id video_player on bind, and
 * clears that reference on unbind.
 */
package pelterex.vaizproduction.com.pelterex.screen.player.facebook;

import android.view.View;

import butterknife.ButterKnife;

import pelterex.vaizproduction.com.pelterex.R;

public class PlayerActivity$$ViewBinder<T extends PlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this view, this fails with an error that names the field.
    view = finder.findRequiredView(source, R.id.video_player, "field 'playerStandard'");
    target.playerStandard = finder.castView(view, R.id.video_player, "field 'playerStandard'");
  }

  @Override public void unbind(T target) {
    target.playerStandard = null;
  }
}
