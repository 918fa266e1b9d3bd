/*
 * Holds one question, its answer list and the repeat flag. Being Serializable lets a whole
 * question travel as an Intent extra, and the tests read it back with getSerializableExtra.
 */
package com.fenbetec.luck.liwei.luckwheel.bean;

import java.io.Serializable;
import java.util.List;

public class QuesAndAnsBean implements Serializable {

    private String question;

    private List<AnsBean> ans;

    //是否允许重复抽取同一选项
    private boolean repeat;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<AnsBean> getAns() {
        return ans;
    }

    public void setAns(List<AnsBean> ans) {
        this.ans = ans;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }
}
