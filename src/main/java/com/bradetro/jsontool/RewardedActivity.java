package com.bradetro.jsontool;

import p5.b_2;

/**
 * Declares no members of its own; all behaviour comes from the superclass.
 */
public final class RewardedActivity extends b_2 {
}
