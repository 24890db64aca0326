/*
 * Wraps a NewSessionHintModel and keeps its id and target session beside it, both copied from the
 * model once in the constructor, which therefore needs a non-null hint. Each setter changes only
 * its own field, so setModel does not refresh id or targetSession. toString quotes id and
 * targetSession and prints the model unquoted.
 */
package com.landarix.android.two.db;

import com.landarix.android.two.suggestions.session.model.NewSessionHintModel;

public class NewSessionHint {
    String id;
    String targetSession;

    NewSessionHintModel model;

    public NewSessionHint(NewSessionHintModel hint) {
        this.id = hint.getId();
        this.targetSession = hint.getTargetSession();
        this.model = hint;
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

    public NewSessionHintModel getModel() {
        return model;
    }

    public void setModel(NewSessionHintModel model) {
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
