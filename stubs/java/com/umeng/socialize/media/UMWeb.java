/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve: a shared web
 * page; its link is kept so the recorded share can be read back.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    public String getUrl() {
        return mUrl;
    }
}
