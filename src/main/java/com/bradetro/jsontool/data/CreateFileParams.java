/*
 * Immutable MIME type and suggested file name for a create-document request, used by
 * CreateFileResultContract. The Companion provides fixed presets for JSON, PDF and XML files.
 */
package com.bradetro.jsontool.data;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CreateFileParams {
    public static final Companion Companion = new Companion();
    private final String title;
    private final String type;

    /**
     * Arguments come in the order type then title; a null for either throws before any field is
     * set.
     */
    public CreateFileParams(String type, String title) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Each call returns a new instance; the suggested names are only hints shown in the system
     * picker.
     */
    public static final class Companion {
        public static CreateFileParams jsonParams() {
            return new CreateFileParams("application/json", "file.json");
        }

        public static CreateFileParams pdfParams() {
            return new CreateFileParams("application/pdf", "file.pdf");
        }

        public static CreateFileParams xmlParams() {
            return new CreateFileParams("application/xml", "file.xml");
        }

        private Companion() {}
    }
}
