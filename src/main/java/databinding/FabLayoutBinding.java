package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bradetro.jsontool.premium.R;

/** View binding of layout/fab_layout. */
public final class FabLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contextButton;

  @NonNull
  public final Button fab;

  @NonNull
  public final LinearLayout fabMenu;

  @NonNull
  public final Button fileButton;

  @NonNull
  public final Button textButton;

  @NonNull
  public final Button urlButton;

  private FabLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button contextButton,
      @NonNull Button fab, @NonNull LinearLayout fabMenu, @NonNull Button fileButton,
      @NonNull Button textButton, @NonNull Button urlButton) {
    this.rootView = rootView;
    this.contextButton = contextButton;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.fileButton = fileButton;
    this.textButton = textButton;
    this.urlButton = urlButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabLayoutBinding bind(@NonNull View rootView) {
    return new FabLayoutBinding((LinearLayout) rootView,
        Bindings.require(rootView, R.id.action_create),
        Bindings.require(rootView, R.id.fab),
        Bindings.require(rootView, R.id.fab_menu),
        Bindings.require(rootView, R.id.action_load),
        Bindings.require(rootView, R.id.action_paste),
        Bindings.require(rootView, R.id.action_download));
  }
}
