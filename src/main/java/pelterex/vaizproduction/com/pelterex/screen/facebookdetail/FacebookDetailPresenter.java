/*
 * Presenter contract for the category screen, whose only added call is loadData.
 */
package pelterex.vaizproduction.com.pelterex.screen.facebookdetail;

import pelterex.vaizproduction.com.pelterex.base.BasePresenter;

public interface FacebookDetailPresenter extends BasePresenter
{
    void loadData();
}
