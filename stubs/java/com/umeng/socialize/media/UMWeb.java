/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve: a shared web
 * page (link, title, thumbnail, description), kept so the recorded share can be read back.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public UMImage getThumb() {
        return mThumb;
    }

    public String getDescription() {
        return mDescription;
    }
}
