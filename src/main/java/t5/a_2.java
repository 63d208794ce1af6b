package t5;

import android.os.Bundle;

import com.bradetro.jsontool.core.JsonToolApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's events, each with its key/values as a Bundle, to analytics.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    public void a(String name, JsonToolApplication.StringKeyValue... keyValues) {
        Bundle bundle = new Bundle();
        for (JsonToolApplication.StringKeyValue keyValue : keyValues) {
            bundle.putString(keyValue.key, keyValue.value);
        }
        FirebaseAnalytics.getInstance(JsonToolApplication.getInstance()).logEvent(name, bundle);
    }
}
