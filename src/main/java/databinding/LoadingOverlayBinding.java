package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** View binding of layout/loading_overlay. */
public final class LoadingOverlayBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull View rootView) {
    return new LoadingOverlayBinding((FrameLayout) rootView);
  }
}
