package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.bradetro.jsontool.premium.R;

/** View binding of layout/app_bar. */
public final class AppBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Toolbar toolbar;

  private AppBarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    return new AppBarBinding((LinearLayout) rootView,
        Bindings.require(rootView, R.id.loading_bar),
        Bindings.require(rootView, R.id.toolbar));
  }
}
