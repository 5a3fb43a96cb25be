/*
 * Builds a fixed list of four category rows, each an icon resource and a label. It wraps them in
 * an adapter that uses the view's context and passes the adapter straight to the view.
 */
package pelterex.vaizproduction.com.pelterex.screen.facebookdetail;

import pelterex.vaizproduction.com.pelterex.R;
import pelterex.vaizproduction.com.pelterex.base.BasePresenterImpl;
import pelterex.vaizproduction.com.pelterex.screen.common.adapter.FacebookCategoryAdapter;
import pelterex.vaizproduction.com.pelterex.screen.common.model.FacebookCategory;

import java.util.ArrayList;
import java.util.List;

public class FacebookDetailPresenterImpl extends BasePresenterImpl<FacebookDetailView> implements FacebookDetailPresenter
{
    public FacebookDetailPresenterImpl(FacebookDetailView view)
    {
        super(view);
    }

    @Override
    public void loadData()
    {
      // The list is rebuilt on every call, so calling loadData twice gives the view a new adapter
      // with the same four rows.
      List<FacebookCategory> facebookCategories = new ArrayList<>();
      facebookCategories.add(new FacebookCategory(R.drawable.com_facebook_profile_picture_blank_square, "My Uploaded Videos"));
      facebookCategories.add(new FacebookCategory(R.drawable.com_facebook_button_like_background, "My Tagged Videos"));
      facebookCategories.add(new FacebookCategory(R.drawable.com_facebook_profile_picture_blank_square, "Page Videos"));
      facebookCategories.add(new FacebookCategory(R.drawable.com_facebook_profile_picture_blank_square, "Brower Mode"));

      // Rows show in the order they were added, and the adapter is handed over synchronously,
      // inside the caller's loadData call.
      FacebookCategoryAdapter facebookCategoryAdapter = new FacebookCategoryAdapter(getViewContext(), facebookCategories);
      getView().showListView(facebookCategoryAdapter);
    }

}
