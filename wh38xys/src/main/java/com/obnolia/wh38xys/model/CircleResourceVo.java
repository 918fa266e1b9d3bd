package com.obnolia.wh38xys.model;

/**
 * An image of a circle post.
 */
public class CircleResourceVo {

    private String url;

    public String getUrl() {
        return url;
    }
}
