/*
 * Carries one profile field both as data and as form state. The plain fields hold its definition
 * and value, while the transient ones hold the Android views bound to it and a send flag.
 * Serializers that honour transient, as Java serialization and Gson do by default, skip those
 * four, so a copy rebuilt from them has no views and subFieldSend is false. A value can sit in
 * fieldValue, fieldValueArray or groupValueArray, and each is independently nullable.
 */
package com.torritra.models.onboarding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserProfileFieldsItem {
    private String id;
    private String parent;
    private String fieldName;
    /**
     * Maps string keys to alternative field names. It stays null unless set, so callers need a
     * fallback such as fieldName.
     */
    private HashMap<String, String> fieldNameLang;
    private String fieldTypeId;
    private String defaultFieldId;
    private String fieldValue;
    /**
     * The getter returns the stored list itself, so changes made through it alter this item.
     */
    private List<String> fieldValueArray;
    /**
     * Java code can call either setFieldValue or updateFieldValue on each GroupValueItem, and both
     * assign the same field.
     */
    private ArrayList<GroupValueItem> groupValueArray;
    private Properties properties;
    /**
     * isDefault, isRequired and isShow are Strings, not booleans, so checks compare text.
     */
    private String isDefault;
    private String isRequired;
    private String isShow;
    private String optionId;
    /**
     * This is a boxed Boolean that may be null, unlike onboarding, which is a primitive that
     * starts false.
     */
    private Boolean isSubFieldRequired;
    private boolean onboarding;
    /**
     * Holding these references keeps the views reachable for as long as this item is.
     */
    private transient TextView errorView;
    private transient TextInputLayout inputLayoutView;
    // A sub-field (shown for one option of its parent): its view, and whether it is shown and sent.
    private transient View subfield;
    /**
     * Starts false. As a transient primitive, it is false again after any deserialization that
     * skips transient fields.
     */
    private transient boolean subFieldSend;

    /**
     * Leaves every field null or false, so values come from setters or reflection.
     */
    public UserProfileFieldsItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public HashMap<String, String> getFieldNameLang() {
        return fieldNameLang;
    }

    public void setFieldNameLang(HashMap<String, String> fieldNameLang) {
        this.fieldNameLang = fieldNameLang;
    }

    public String getFieldTypeId() {
        return fieldTypeId;
    }

    public void setFieldTypeId(String fieldTypeId) {
        this.fieldTypeId = fieldTypeId;
    }

    public String getDefaultFieldId() {
        return defaultFieldId;
    }

    public void setDefaultFieldId(String defaultFieldId) {
        this.defaultFieldId = defaultFieldId;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public List<String> getFieldValueArray() {
        return fieldValueArray;
    }

    public void setFieldValueArray(List<String> fieldValueArray) {
        this.fieldValueArray = fieldValueArray;
    }

    public ArrayList<GroupValueItem> getGroupValueArray() {
        return groupValueArray;
    }

    public void setGroupValueArray(ArrayList<GroupValueItem> groupValueArray) {
        this.groupValueArray = groupValueArray;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * Named isDefault yet it returns a String, and its setter is setDefault, so callers use these
     * two methods directly.
     */
    public String isDefault() {
        return isDefault;
    }

    public void setDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String isRequired() {
        return isRequired;
    }

    public void setRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String isShow() {
        return isShow;
    }

    public void setShow(String isShow) {
        this.isShow = isShow;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public Boolean isSubFieldRequired() {
        return isSubFieldRequired;
    }

    public void setSubFieldRequired(Boolean isSubFieldRequired) {
        this.isSubFieldRequired = isSubFieldRequired;
    }

    /**
     * Because the getter is getOnboarding rather than isOnboarding, a Kotlin caller sees the
     * property onboarding.
     */
    public boolean getOnboarding() {
        return onboarding;
    }

    public void setOnboarding(boolean onboarding) {
        this.onboarding = onboarding;
    }

    public TextView getErrorView() {
        return errorView;
    }

    public void setErrorView(TextView errorView) {
        this.errorView = errorView;
    }

    public TextInputLayout getInputLayoutView() {
        return inputLayoutView;
    }

    public void setInputLayoutView(TextInputLayout inputLayoutView) {
        this.inputLayoutView = inputLayoutView;
    }

    /**
     * Reads the same field as isSubFieldRequired(). Both return the boxed value, so either may be
     * null.
     */
    public Boolean getSubFieldRequired() {
        return isSubFieldRequired;
    }

    public View getSubfield() {
        return subfield;
    }

    public void setSubfield(View subfield) {
        this.subfield = subfield;
    }

    public boolean getSubFieldSend() {
        return subFieldSend;
    }

    public void setSubFieldSend(boolean subFieldSend) {
        this.subFieldSend = subFieldSend;
    }
}
