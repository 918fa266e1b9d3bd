package com.obnolia.wh38xys.model;

import io.realm.RealmObject;

/**
 * Stored on the first launch, so the agreement dialogs show only once.
 */
public class FirstYYBModel extends RealmObject {

    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
