/*
 * Mutable bean pairing a group name with a list of ExercisesOld entries. Both are read and written
 * through plain getters and setters, with no copying and no null checks, so a list passed in is
 * shared with the caller.
 */
package com.renvirix.thinkbigworld.data.bean;

import java.util.List;

public class ExciseGroupOld {

    private List<ExercisesOld> exercisesList;

    private String groupName;

    public List<ExercisesOld> getExercisesList() {
        return exercisesList;
    }

    public void setExercisesList(List<ExercisesOld> exercisesList) {
        this.exercisesList = exercisesList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
