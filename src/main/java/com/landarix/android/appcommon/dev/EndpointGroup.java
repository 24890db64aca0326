/*
 * Bundles one URL for each of four services under a display label, giving three groups to choose
 * from. The labels array is filled once in a static block after the constants exist. fromLabel
 * maps a label back to its group, so labels() and fromLabel form a round trip for picking a group
 * by name.
 */
package com.landarix.android.appcommon.dev;

public enum EndpointGroup {

    PRODUCTION(
            "Production",
            "https://api.houndify.com/v1/audio",
            "https://api.houndify.com/v1/text",
            "https://api.houndify.com/v1/user/upload",
            "https://bh.houndify.com"),

    STAGING(
            "Staging",
            "https://test.houndify.com/v1/audio",
            "https://test.houndify.com/v1/text",
            "https://test.houndify.com/v1/user/upload",
            "https://api.houndify.com:8443"),

    CONTINUOUS(
            "Continuous",
            "http://builds.internal.example:14009/assistant_light_new",
            "http://builds.internal.example:14009/assistant_light_text_json",
            "http://builds.internal.example:14040/user/upload?debug=true",
            "https://api.houndify.com:8443");

    /**
     * Sized from values() here and filled in the static block below. Both run after the enum
     * constants, which Java initializes first, so values() is complete. Its order follows
     * declaration: Production, Staging, Continuous.
     */
    private static final String[] ALL_LABELS = new String[values().length];

    private final String label;
    private final String voiceSearch;
    private final String textSearch;
    private final String contactSync;
    private final String bloodhound;

    static {
        for (int i = 0; i < EndpointGroup.values().length; i++) {
            ALL_LABELS[i] = EndpointGroup.values()[i].label();
        }
    }

    EndpointGroup(final String label,
            final String voiceSearch,
            final String textSearch,
            final String contactSync,
            final String bloodhound) {
        this.label = label;
        this.voiceSearch = voiceSearch;
        this.textSearch = textSearch;
        this.contactSync = contactSync;
        this.bloodhound = bloodhound;
    }

    public String label() {
        return label;
    }

    public String voiceSearch() {
        return voiceSearch;
    }

    public String textSearch() {
        return textSearch;
    }

    public String contactSync() {
        return contactSync;
    }

    public String bloodhound() {
        return bloodhound;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] labels() {
        return ALL_LABELS;
    }

    /**
     * Runs a linear, case-sensitive match on the labels. For example, "Staging" returns STAGING,
     * while "staging" or null matches nothing and throws IllegalArgumentException.
     */
    public static EndpointGroup fromLabel(final String label) {
        for (final EndpointGroup endpointGroup : EndpointGroup.values()) {
            if (endpointGroup.label.equals(label)) {
                return endpointGroup;
            }
        }
        throw new IllegalArgumentException("Unknown label: " + label);
    }

}
