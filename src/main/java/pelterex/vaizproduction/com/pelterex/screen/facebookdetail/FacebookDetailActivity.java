/*
 * Screen that shows a list of category rows. On creation it asks its presenter to load data, and
 * the presenter hands back a ready adapter through showListView, which puts it on the bound list
 * view.
 */
package pelterex.vaizproduction.com.pelterex.screen.facebookdetail;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BaseActivity;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.FacebookCategoryAdapter;

public class FacebookDetailActivity extends BaseActivity<FacebookDetailPresenter> implements FacebookDetailView
{
  @Bind(R.id.lvFacebookCategory) ListView lvFacebookCategory;

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_facebook_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // loadData calls showListView on this activity before returning, so lvFacebookCategory has to
    // be set by this point.
    getPresenter().loadData();
  }

  @Override
  public FacebookDetailPresenter onCreatePresenter() {
      return new FacebookDetailPresenterImpl(this);
  }


  @Override
  public void showListView(FacebookCategoryAdapter facebookCategoryAdapter)
  {
    lvFacebookCategory.setAdapter(facebookCategoryAdapter);
  }

}
