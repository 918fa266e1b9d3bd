/*
 * A read-only holder with getters and no setters, so its private fields can be written only
 * through reflection. A field never filled stays null, and its getter returns null.
 */
package com.fenbetec.luck.liwei.luckwheel.bean;

/**
 * The update fields of a checkAppVersion answer; app_channel_status "2" means an update is offered.
 */
public class UpdateBean {

    private String title;

    private String description;

    private String app_download_url;

    /**
     * Kept as a String, not a number, so a check for an offered update compares it with "2" using
     * equals.
     */
    private String app_channel_status;

    private String app_name;

    private String app_version;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getApp_download_url() {
        return app_download_url;
    }

    public String getApp_channel_status() {
        return app_channel_status;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_version() {
        return app_version;
    }
}
