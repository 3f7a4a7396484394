package com.model.creative.launcher;

/** The icon editor's app-picker callback owner. */
public class EditItemInfo$2 {
    public final EditItemInfo this$0;

    public EditItemInfo$2(EditItemInfo editor) {
        this.this$0 = editor;
    }
}
