/*
 * A mutable bean for one quiz question: its id, text, field type, points, mandatory flag, choices
 * and any saved answer. It also holds two client-side flags, isError and saveQuiz, which start
 * false. The error flag has two getters, isError() and getError(), which read the same field.
 */
package com.torritra.models.quiz;

import java.util.ArrayList;

public class QuizQuestion {
    /**
     * Read through get_id and set_id, which keep the underscore of the field name.
     */
    private String _id;
    private String name;
    private String fieldType;
    private Integer points;
    /**
     * Boxed, so null means the flag was never given, and isMandatory() can then return null.
     */
    private Boolean isMandatory;
    private ArrayList<Option> options;
    private AnswerDetails answerDetails;
    private boolean isError;
    /**
     * Read through getSaveQuiz rather than through an is-prefixed getter.
     */
    private boolean saveQuiz;

    public QuizQuestion() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public AnswerDetails getAnswerDetails() {
        return answerDetails;
    }

    public void setAnswerDetails(AnswerDetails answerDetails) {
        this.answerDetails = answerDetails;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public boolean getSaveQuiz() {
        return saveQuiz;
    }

    public void setSaveQuiz(boolean saveQuiz) {
        this.saveQuiz = saveQuiz;
    }

    public boolean getError() {
        return isError;
    }
}
