/*
 * Holds a mutable option whose selection is a primitive boolean, so it is false unless set. The
 * name, optionId and parentId stay null until assigned.
 */
package com.torritra.models.onboarding;

/**
 * An option of a choice field; also used for the looking-for / offering lists.
 */
public class Gender {
    private String name;
    private boolean isSelected;
    private String optionId;
    private String parentId;

    public Gender() {
    }

    /**
     * Leaves isSelected false and both ids null.
     */
    public Gender(String name) {
        this.name = name;
    }

    public Gender(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is a bean-style is getter over a primitive, so, together with setSelected, Kotlin reads
     * it as the property isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
