package com.bradetro.jsontool.core;

import a5.j_2;

import i6.l_2;

import j6.m_2;

import w5.p_2;

/**
 * Settings block for the remote config; its only change is the value 300.
 */
final class RemoteConfigSettings extends m_2 implements l_2 {
    public static final RemoteConfigSettings instance = new RemoteConfigSettings();

    public final void configure(j_2.b_2 $this$remoteConfigSettings) {
        j6.l_2.e($this$remoteConfigSettings, "$this$remoteConfigSettings");
        $this$remoteConfigSettings.d(300L);
    }

    /**
     * Casts the argument to the settings builder and delegates to configure().
     */
    public Object l(Object settings) {
        this.configure((j_2.b_2) settings);
        return p_2.a;
    }

    RemoteConfigSettings() {
        super(1);
    }
}
