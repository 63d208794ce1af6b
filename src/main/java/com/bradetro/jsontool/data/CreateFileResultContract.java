/*
 * Activity Result contract that opens the system create-document picker for a CreateFileParams and
 * returns the Uri of the file the user created. createIntent builds an ACTION_CREATE_DOCUMENT
 * intent with the MIME type and suggested title from the params. parseResult maps the picker's
 * result back to a Uri.
 */
package com.bradetro.jsontool.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Keep;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CreateFileResultContract extends ActivityResultContract<CreateFileParams, Uri> {
    @Override
    public Intent createIntent(Context context, CreateFileParams input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        // Limits the picker to documents that can be opened as streams, so the caller can write to
        // the returned Uri.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input.getType());
        intent.putExtra(Intent.EXTRA_TITLE, input.getTitle());
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Cancellation or a missing intent gives null, so callers must handle a null Uri.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
