/*
 * Serializable holder pairing an answer text with an integer weight, both changeable through
 * setters.
 */
package com.fenbetec.luck.liwei.luckwheel.bean;

import java.io.Serializable;

public class AnsBean implements Serializable {

    /**
     * The class's single constructor always replaces this default of 1 with its argument.
     */
    private int weight=1;

    private String ansDes;

    public AnsBean(int weight, String ansDes) {
        this.weight = weight;
        this.ansDes = ansDes;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getAnsDes() {
        return ansDes;
    }

    public void setAnsDes(String ansDes) {
        this.ansDes = ansDes;
    }
}
