package databinding;

import android.view.View;
import android.view.ViewGroup;

/** The child lookup of the view bindings. */
final class Bindings {
  private Bindings() {
  }

  /** The first view below rootView (not rootView itself) with the id. */
  @SuppressWarnings("unchecked")
  static <T extends View> T require(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        View view = group.getChildAt(i).findViewById(id);
        if (view != null) {
          return (T) view;
        }
      }
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
