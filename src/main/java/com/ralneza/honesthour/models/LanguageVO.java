/*
 * Mutable language option with an id, an int icon, a display name, a language value and a checked
 * flag, all changed through setters and carrying no Gson annotations. Default numbers are 0,
 * strings null and the flag FALSE.
 */
package com.ralneza.honesthour.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageVO {
    private int icon;
    private int id;
    private String language;
    private Boolean isChecked;
    private String name;

    public LanguageVO() {
        // Mask 31 sets all five bits, giving id 0, icon 0, name null, language null and isChecked
        // FALSE.
        this(0, 0, null, null, null, 31, null);
    }

    public LanguageVO(int id, int icon, String name, String language, Boolean isChecked) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.language = language;
        this.isChecked = isChecked;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Boolean isChecked() {
        return this.isChecked;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public LanguageVO(int id, int icon, String name, String language, Boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // Masked strings here default to null rather than "", so getName and getLanguage can
        // return null from a default object.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : icon, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : language, (mask & 16) != 0 ? Boolean.FALSE : isChecked);
    }
}
