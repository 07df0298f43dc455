/*
 * Holds one drawer entry: a title read through a getter, and a file name and description exposed
 * as public fields.
 */
package com.aldelia.mechanical;

public class DrawerItem {
    private String mTitle;
    public String mFileName;
    public String mDescription;

    public DrawerItem(String title, String fileName, String description) {
        mTitle = title;
        mFileName = fileName;
        mDescription = description;
    }

    public String getTitle() {
        return mTitle;
    }
}
