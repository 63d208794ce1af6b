package com.bradetro.jsontool

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The host's part of a start (README): MainActivity gets an intent made from -Dlaunch (an http(s)
 * URL, a file path, or else text shared to it), and what its screen then shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val arg = System.getProperty("launch").orEmpty()
        val intent = when {
            arg.startsWith("http://") || arg.startsWith("https://") -> Intent(Intent.ACTION_VIEW, Uri.parse(arg))
            arg.isEmpty() -> Intent(Intent.ACTION_MAIN)
            File(arg).isFile -> Intent(Intent.ACTION_VIEW, Uri.fromFile(File(arg).absoluteFile))
            else -> Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg)
        }
        val screen = Screen(intent)
        screen.rows().forEach { println(it) }
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
            println("[dialog] ${shadowOf(it).title}: ${shadowOf(it).message}")
        }
    }
}
