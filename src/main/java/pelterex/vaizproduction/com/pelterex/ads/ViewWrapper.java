package pelterex.vaizproduction.com.pelterex.ads;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * This can wrap all view classes and be used in a recyclerview
 */
public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {

  /**
   * Any View subclass works; the holder adds no state beyond the view.
   */
  public ViewWrapper(V itemView) {
    super(itemView);
  }
}
