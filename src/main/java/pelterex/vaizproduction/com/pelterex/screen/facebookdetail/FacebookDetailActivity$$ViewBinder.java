/*
 * Wires the detail activity's list field to its layout view through Butter Knife, and clears the
 * field again on unbind.
 */
package pelterex.vaizproduction.com.pelterex.screen.facebookdetail;

import android.view.View;

import butterknife.ButterKnife;

import pelterex.vaizproduction.com.pelterex.R;

public class FacebookDetailActivity$$ViewBinder<T extends pelterex.vaizproduction.com.pelterex.screen.facebookdetail.FacebookDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup, so a layout without this id makes bind fail instead of leaving the
        // field null.
        view = finder.findRequiredView(source, R.id.lvFacebookCategory, "field 'lvFacebookCategory'");
        target.lvFacebookCategory = finder.castView(view, R.id.lvFacebookCategory, "field 'lvFacebookCategory'");
    }

    @Override
    public void unbind(T target) {
        target.lvFacebookCategory = null;
    }
}
