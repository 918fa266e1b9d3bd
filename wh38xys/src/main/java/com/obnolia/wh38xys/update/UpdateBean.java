/*
 * Gson fills these private fields by name from the version-check JSON, so the snake_case names
 * must match the server's keys exactly. Fields the JSON lacks stay at their defaults.
 */
package com.obnolia.wh38xys.update;

/**
 * The answer of checkAppVersion: code 1000 carries data, status "2" in data means an update.
 */
public class UpdateBean {

    private int code;

    /**
     * Null when the answer has no data object, so check getCode before reading it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;

        private String description;

        private String app_download_url;

        /**
         * Kept as a String, so compare it with "2".equals(...), not as a number.
         */
        private String app_channel_status;

        private String color;

        private String background_image;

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

        public String getColor() {
            return color;
        }

        public String getBackground_image() {
            return background_image;
        }
    }
}
