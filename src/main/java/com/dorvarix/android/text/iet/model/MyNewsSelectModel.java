package com.dorvarix.android.text.iet.model;

/**
 * A topic the user can pick for My News (older screens): its id, name and status ("NEW" for a new
 * topic), and whether it is picked.
 */
public class MyNewsSelectModel {
    private int id;
    private String name;
    private String status;
    private boolean titleSelect;

    public MyNewsSelectModel(int id, String name, String status, boolean titleSelect) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.titleSelect = titleSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public boolean getTitleSelect() {
        return titleSelect;
    }

    public boolean isTitleSelect() {
        return titleSelect;
    }

    public void setTitleSelect(boolean titleSelect) {
        this.titleSelect = titleSelect;
    }
}
