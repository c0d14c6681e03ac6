/*
 * Serializable, so a whole tip can travel as an intent extra to the details screen. Its fields
 * follow the table's columns. id and type have setters but no getters, so they are filled but
 * never read back through this class.
 */
package com.seltavex.jdjzb.bean;

import java.io.Serializable;

/**
 * One tip, a row of the local table "skill".
 */
public class JzjqBean implements Serializable {
    private int id;
    private String title;
    private String time;
    private String desc;
    private String preview;
    private String type;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setType(String type) {
        this.type = type;
    }
}
