/*
 * Sets LoginActivity's btLogin to the view with id login_button found in source, failing when it
 * is missing; unbind sets the field back to null.
 */
package pelterex.vaizproduction.com.pelterex.screen.login;

import android.view.View;

import butterknife.ButterKnife;

import pelterex.vaizproduction.com.pelterex.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_button, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.login_button, "field 'btLogin'");
  }

  @Override public void unbind(T target) {
    target.btLogin = null;
  }
}
