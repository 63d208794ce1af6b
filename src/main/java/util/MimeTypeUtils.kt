package util

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

object MimeTypeUtils {
    /** The resolver's type for the uri, else the type of its file extension, else null. */
    fun getMimeType(uri: Uri, resolver: ContentResolver): String? =
        resolver.getType(uri) ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            .takeIf { it.isNotEmpty() }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
}
