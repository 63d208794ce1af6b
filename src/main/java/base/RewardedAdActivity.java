package base;

import android.os.Bundle;
import android.widget.Toast;

import com.bradetro.jsontool.core.ConfigManager;
import com.bradetro.jsontool.core.JsonToolApplication;
import com.bradetro.jsontool.premium.R;

import java.util.Collections;

import util.AdsHelper;
import util.Prefs;

/**
 * Shows a rewarded ad. A watched ad raises the quota limit by the config's reward value; with no
 * ad it says so. Either way the screen then closes.
 */
public abstract class RewardedAdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsHelper.showRewardedAd(this, this::onRewarded, () -> {
            Toast.makeText(this, R.string.txt_no_rewarded_ad, Toast.LENGTH_LONG).show();
            finish();
        });
    }

    private void onRewarded() {
        JsonToolApplication application = JsonToolApplication.getInstance();
        ConfigManager.AppConfig config = ConfigManager.getAppConfig(application.getConfigManager());
        if (config == null) {
            config = new ConfigManager.AppConfig(Collections.emptyMap());
        }
        long limit = Prefs.getLong(this, "PREF_QUOTA_LIMIT", config.getQuotaLimitInitialValue());
        Prefs.putLong(this, "PREF_QUOTA_LIMIT", limit + config.getQuotaLimitRewardValue());
        finish();
    }
}
