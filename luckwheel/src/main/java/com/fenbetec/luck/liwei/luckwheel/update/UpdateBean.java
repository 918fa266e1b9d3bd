package com.fenbetec.luck.liwei.luckwheel.update;

/**
 * A checkAppVersion answer: code 1000 carries the update fields in data.
 */
public class UpdateBean {

    private int code;

    private com.fenbetec.luck.liwei.luckwheel.bean.UpdateBean data;

    public int getCode() {
        return code;
    }

    public com.fenbetec.luck.liwei.luckwheel.bean.UpdateBean getData() {
        return data;
    }
}
