package com.renvifen.workdiary.activity.adapter;

/**
 * One selectable project row: the Project's id and name and whether it is ticked. Note the
 * getIsClick/setClick pair.
 */
public class ProjectInfo {
    private int project_id;
    private String name;
    private boolean isClick;

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
