/*
 * Immutable holder for the text that a list dialog row displays.
 */
package cn.rallera.cplibrary.util.dialog;

public class ListItem {
    private String text;

    public ListItem(String name) {
        this.text = name;
    }

    public String getText() {
        return text;
    }
}
