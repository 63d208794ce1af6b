/*
 * STAND-IN for a Firebase Remote Config value, which is not served here: a string read as the
 * type asked for.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public boolean asBoolean() {
        return Boolean.parseBoolean(value.trim());
    }

    public long asLong() {
        return Long.parseLong(value.trim());
    }
}
