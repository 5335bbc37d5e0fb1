/*
 * A mutable Java bean with a getter and setter per field. Every field is a boxed type, so a value
 * that was never set stays null rather than 0 or false.
 */
package com.torritra.models.speakers;

import java.util.List;

/**
 * Body of the speaker list and search calls.
 */
public class SpeakerRequest {
    private Integer language;
    /**
     * Integer, not int, so an unset page is null rather than 0.
     */
    private Integer page;
    private Integer limit;
    private Integer sort;
    private Boolean featured;
    private String input;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through here.
     */
    private List<String> categoryId;

    /**
     * Leaves every field null until its setter is called.
     */
    public SpeakerRequest() {
    }

    public Integer getLanguage() {
        return language;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Returns the boxed Boolean, which may be null; unboxing it into a boolean throws
     * NullPointerException when it is unset.
     */
    public Boolean getFeatured() {
        return featured;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public List<String> getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(List<String> categoryId) {
        this.categoryId = categoryId;
    }
}
