/*
 * Subclass of base.RewardedAdActivity that adds no members or behavior of its own.
 */
package com.bradetro.jsontool;

import base.RewardedAdActivity;

public final class RewardedActivity extends RewardedAdActivity {
}
