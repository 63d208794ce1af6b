package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bradetro.jsontool.premium.R;

/** View binding of layout/activity_main. */
public final class ActivityMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FabLayoutBinding fabLayout;

  @NonNull
  public final LoadingOverlayBinding loadingOverlay;

  @NonNull
  public final ContentMainBinding mainContent;

  @NonNull
  public final AppBarBinding toolbar;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FabLayoutBinding fabLayout,
      @NonNull LoadingOverlayBinding loadingOverlay, @NonNull ContentMainBinding mainContent,
      @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.fabLayout = fabLayout;
    this.loadingOverlay = loadingOverlay;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    return new ActivityMainBinding((FrameLayout) rootView,
        FabLayoutBinding.bind(Bindings.require(rootView, R.id.fab_layout)),
        LoadingOverlayBinding.bind(Bindings.require(rootView, R.id.loading_overlay)),
        ContentMainBinding.bind(Bindings.require(rootView, R.id.main_content)),
        AppBarBinding.bind(Bindings.require(rootView, R.id.toolbar)));
  }
}
