/*
 * STAND-IN for the Firebase Kotlin entry point, which is not served here: the receiver of the
 * remoteConfig helper.
 */
package com.google.firebase.ktx

object Firebase
