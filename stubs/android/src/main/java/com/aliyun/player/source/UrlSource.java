// Stand-in for the Aliyun player's UrlSource (com.aliyun.player.source): a clip given by its URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
