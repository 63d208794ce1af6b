package com.bradetro.jsontool.data;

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
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        // OPENABLE limits the picker to documents that can be opened as a stream.
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType(input.getType());
        intent.putExtra("android.intent.extra.TITLE", input.getTitle());
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; cancellation or a missing intent gives null, so callers must
        // handle a null Uri.
        return resultCode == -1 && intent != null ? intent.getData() : null;
    }
}
