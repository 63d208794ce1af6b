package com.bradetro.jsontool.data;

import androidx.annotation.Keep;

import j6.g_2;
import j6.l_2;

/**
 * MIME type and suggested file name for a create-document request; the factories cover JSON, PDF
 * and XML.
 */
@Keep
public final class CreateFileParams {
    public static final Companion Companion = new Companion(null);
    private final String title;
    private final String type;

    public CreateFileParams(String type, String title) {
        super();
        l_2.e(type, "type");
        l_2.e(title, "title");
        this.type = type;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        /**
         * Takes an unused marker argument and delegates to the private constructor.
         */
        public Companion(g_2 marker) {
            this();
        }

        public final CreateFileParams jsonParams() {
            return new CreateFileParams("application/json", "file.json");
        }

        public final CreateFileParams pdfParams() {
            return new CreateFileParams("application/pdf", "file.pdf");
        }

        public final CreateFileParams xmlParams() {
            return new CreateFileParams("application/xml", "file.xml");
        }

        private Companion() {}
    }
}
