/*
 * An immutable title and content pair, built from one info row by DBHelper.findInfos.
 */
package com.android.gsc.bean;

public class Info {
    private final String title, content;

    public Info(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
