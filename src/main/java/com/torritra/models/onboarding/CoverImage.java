/*
 * Describes one cover image as a mutable Java bean. Every field has a getter and a setter, and the
 * bean can be built empty or with all six values at once.
 */
package com.torritra.models.onboarding;

public class CoverImage {
    /**
     * The numbers are boxed Integers, so they may be null after the no-argument constructor.
     */
    private Integer id;
    private Integer eventId;
    private String name;
    private Integer organiserId;
    /**
     * createdAt is kept as an unparsed string.
     */
    private String createdAt;
    private String isTemplateType;

    /**
     * Leaves every field null until the setters run.
     */
    public CoverImage() {
    }

    public CoverImage(Integer id, Integer eventId, String name, Integer organiserId, String createdAt, String isTemplateType) {
        this.id = id;
        this.eventId = eventId;
        this.name = name;
        this.organiserId = organiserId;
        this.createdAt = createdAt;
        this.isTemplateType = isTemplateType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns a String, not a boolean, despite the is prefix, so callers compare its text.
     */
    public String isTemplateType() {
        return isTemplateType;
    }

    public void setTemplateType(String isTemplateType) {
        this.isTemplateType = isTemplateType;
    }
}
