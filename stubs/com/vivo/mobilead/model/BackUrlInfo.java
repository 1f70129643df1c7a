// Stand-in for vivo's ad SDK: the custom back button of an ad's landing page (kept, never shown).
package com.vivo.mobilead.model;

public class BackUrlInfo {

    final String className;
    final String title;

    public BackUrlInfo(String className, String title) {
        this.className = className;
        this.title = title;
    }
}
