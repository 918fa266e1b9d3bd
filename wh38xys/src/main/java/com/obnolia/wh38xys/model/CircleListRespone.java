/*
 * Groups the parts of one circle list entry: a UserVo, a CircleVo, a TopicVo and a list of
 * CircleResourceVo. The accessors do no checks, so any of them returns null if it was never set,
 * and that includes the list.
 */
package com.obnolia.wh38xys.model;

import java.util.List;

public class CircleListRespone {
    /**
     * The three Vo fields are package-private, so code in this package can also set them without
     * using the setters.
     */
    UserVo userVo;

    CircleVo circleVo;

    TopicVo topicVo;

    private List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
