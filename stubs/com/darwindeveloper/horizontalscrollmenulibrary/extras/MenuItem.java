// Stand-in for the menu library com.darwindeveloper.horizontalscrollmenulibrary, which no registry here
// serves: own code written from this app's calls. One menu item: its text and its icon.
package com.darwindeveloper.horizontalscrollmenulibrary.extras;

public class MenuItem {

    private final String text;
    private final int icon;

    public MenuItem(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
