/*
 * View contract for the category screen: the presenter calls showListView with a prepared adapter,
 * and the implementation attaches it to its list.
 */
package pelterex.vaizproduction.com.pelterex.screen.facebookdetail;

import pelterex.vaizproduction.com.pelterex.base.BaseView;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.FacebookCategoryAdapter;

public interface FacebookDetailView extends BaseView<FacebookDetailPresenter>
{
  void showListView(FacebookCategoryAdapter facebookCategoryAdapter);
}
