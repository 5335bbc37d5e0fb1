/*
 * One survey question as a mutable Java bean: its definition (id, field name, type, required flag,
 * options, input Properties), the saved AnswerDetails, and state used while the form is filled in.
 * The options list and nested objects are held by reference, so edits made through a getter change
 * this question. The errorView field is transient, so Java serialization and Gson, by default,
 * leave it out.
 */
package com.torritra.models.survey;

import android.widget.TextView;
import java.util.ArrayList;

public class SurveyQuestionsListItem {
    private String _id;
    private String fieldName;
    private String surveyFieldType;
    /**
     * A String, not a boolean; the getter isRequired() returns it as is.
     */
    private String isRequired;
    private ArrayList<Option> options;
    private Properties properties;
    private AnswerDetails answerDetails;
    private String selectedRatingIcon;
    /**
     * Primitive, so it starts false and is never null; isError() and getError() both return it.
     */
    private boolean isError;
    /**
     * Primitive, so it starts false; getSaveSurvey() and isSaveSurvey() both return it.
     */
    private boolean saveSurvey;
    /**
     * Transient, so a serialized copy comes back with it null and needs setErrorView again.
     */
    private transient TextView errorView;

    public SurveyQuestionsListItem() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getSurveyFieldType() {
        return surveyFieldType;
    }

    public void setSurveyFieldType(String surveyFieldType) {
        this.surveyFieldType = surveyFieldType;
    }

    public String isRequired() {
        return isRequired;
    }

    public void setRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * Returns the stored list itself, so setting an Option's isSelected through it changes this
     * question's state.
     */
    public ArrayList<Option> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public AnswerDetails getAnswerDetails() {
        return answerDetails;
    }

    public void setAnswerDetails(AnswerDetails answerDetails) {
        this.answerDetails = answerDetails;
    }

    public String getSelectedRatingIcon() {
        return selectedRatingIcon;
    }

    public void setSelectedRatingIcon(String selectedRatingIcon) {
        this.selectedRatingIcon = selectedRatingIcon;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public boolean getSaveSurvey() {
        return saveSurvey;
    }

    public void setSaveSurvey(boolean saveSurvey) {
        this.saveSurvey = saveSurvey;
    }

    public TextView getErrorView() {
        return errorView;
    }

    public void setErrorView(TextView errorView) {
        this.errorView = errorView;
    }

    /**
     * Same result as isError(); both getters read the one field.
     */
    public boolean getError() {
        return isError;
    }

    public boolean isSaveSurvey() {
        return saveSurvey;
    }
}
