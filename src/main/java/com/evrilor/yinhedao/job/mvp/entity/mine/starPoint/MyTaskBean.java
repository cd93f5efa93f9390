/*
 * Describes one task in a points-task list: cover image link, task ID, name, description, the
 * points one completion earns, and a completion state. It has plain getters and setters only;
 * nothing is computed or checked.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.starPoint;

public class MyTaskBean {

    private String cover; //图片链接
    private int functionId; //任务ID
    private String taskName; //任务名称
    private String taskDescription; //描述
    /**
     * Held as a String, not a number, so any sum or comparison must parse it first, and
     * Integer.parseInt throws on non-numeric or null text. The accessor name getGetStarCount
     * simply follows the field name.
     */
    private String getStarCount; //单任务能获得的星点
    /**
     * Int code, 0 until set; this class defines no values for it.
     */
    private int completedState; //完成状态

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getGetStarCount() {
        return getStarCount;
    }

    public void setGetStarCount(String getStarCount) {
        this.getStarCount = getStarCount;
    }

    public int getCompletedState() {
        return completedState;
    }

    public void setCompletedState(int completedState) {
        this.completedState = completedState;
    }
}
