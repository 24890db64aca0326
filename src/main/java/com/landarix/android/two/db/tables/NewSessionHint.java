/*
 * A hint row built from a HintModel. The row copies the model's id and target session when it is
 * constructed and keeps the model itself. After that the copies and the model are independent:
 * setting id or targetSession does not change the model, and setModel does not refresh the copies.
 */
package com.landarix.android.two.db.tables;

import com.landarix.android.two.suggestions.session.model.HintModel;

public class NewSessionHint {

    /**
     * The fields are package-private, so code in this package can set them without the setters.
     */
    String id;

    String targetSession;

    HintModel model;

    public NewSessionHint(HintModel m) {
        this.id = m.getId();
        this.targetSession = m.getTargetSession();
        this.model = m;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetSession() {
        return targetSession;
    }

    public void setTargetSession(String targetSession) {
        this.targetSession = targetSession;
    }

    public HintModel getModel() {
        return model;
    }

    public void setModel(HintModel model) {
        this.model = model;
    }

    @Override
    public String toString() {
        return "NewSessionHint{" +
                "id='" + id + '\'' +
                ", targetSession='" + targetSession + '\'' +
                ", model=" + model +
                '}';
    }
}
