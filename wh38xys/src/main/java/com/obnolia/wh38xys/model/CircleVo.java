/*
 * CircleVo is a plain holder for one circle post: its id, the owning user id, text content, a
 * resourceType code, an optional level with its description, like and comment counts, a display
 * time and a raw createTime. The accessors do no validation or conversion. Each count and its
 * display string are stored separately, so a caller setting one must set the other itself.
 */
package com.obnolia.wh38xys.model;

public class CircleVo {

    private long id;

    private long userId;

    private String content;

    private int resourceType;

    /**
     * circleLevel is an Integer, so unlike the int and long fields it can be null when absent.
     * Unboxing a null result into an int throws NullPointerException.
     */
    private Integer circleLevel;

    private String circleLevelDesc;

    private long likes;

    /**
     * likesStr is not derived from likes. Calling setLikes(5) leaves likesStr unchanged, and the
     * same holds for comments and commentsStr.
     */
    private String likesStr;

    private long comments;

    private String commentsStr;

    /**
     * timeStr is independent of createTime, and nothing here formats one from the other.
     */
    private String timeStr;

    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
