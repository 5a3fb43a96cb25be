/*
 * Presenter contract for the home screen; it adds no methods beyond BasePresenter.
 */
package pelterex.vaizproduction.com.pelterex.screen.home.activity;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface HomePresenter extends BasePresenter
{
}
