/*
 * Holds the parsed answer to an update check: a list of Message objects plus one UpdateInformation
 * tree of nested settings sections. Each nested type is a plain bean with getters and setters, so
 * values reach the fields through XML binding or a caller's setters and leave through getters.
 * XStream annotations rename some fields to snake_case XML names and mark others as XML
 * attributes, and unannotated fields bind under their own Java field names. Each list getter
 * returns its backing list itself, not a copy, so changes made through it or through the add
 * methods both show in the response. The only logic beyond plain access is in the LoggingConfig
 * flag helpers and in toString.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;
import com.miderio.sdk.model.Message;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level result object; its message list and its update information are independent, and
 * toString reports only the search maxLength.
 */
public class CheckForUpdateResponse {

    /**
     * Null until setUpdateInformation is called or the binding fills it, so callers must check it
     * before reading any section inside it.
     */
    private UpdateInformation updateInformation;

    /**
     * Final and created with the object, so getMessages hands out the same list instance every
     * time; addMessage appends in call order with no null or duplicate check.
     */
    private final ArrayList<Message> messages = new ArrayList<Message>();

    public UpdateInformation getUpdateInformation() {
        return updateInformation;
    }

    public void setUpdateInformation(UpdateInformation updateInformation) {
        this.updateInformation = updateInformation;
    }

    /**
     * Returns the backing list itself, so anything a caller adds to or removes from it changes
     * this response.
     */
    public List<Message> getMessages() {
        return messages;
    }

    public void addMessage(final Message message) {
        messages.add(message);
    }

    @Override
    public String toString() {
        // Builds a one-line summary with only the search maxLength; for example, a Search whose
        // maxLength is 12 gives "CheckForUpdateResponse maxLength=12".
        final StringBuilder builder = new StringBuilder();
        builder.append("CheckForUpdateResponse");
        builder.append(" maxLength=");
        final UpdateInformation info = getUpdateInformation();
        // Both steps of the chain are checked, so a response with no update information, or one
        // without a search section, prints "maxLength=null" instead of throwing
        // NullPointerException.
        if (info != null && info.getSearch() != null) {
            builder.append(info.getSearch().getMaxLength());
        } else {
            builder.append("null");
        }
        return builder.toString();
    }

    /**
     * Gathers every settings section of the update check; each section field stays null until set,
     * the kds, infoMessages and partners lists start empty, and buy_external_links starts null.
     */
    public static class UpdateInformation {

        private Search search;

        private Logging logging;

        /**
         * The alias binds this field to the logging_config element; unaliased siblings such as
         * fbperms bind under their Java field names, so renaming one of those fields changes which
         * XML name it reads.
         */
        @XStreamAlias("logging_config")
        private LoggingConfig loggingConfig;

        /**
         * The field is named fbperms while its getter and setter use a longer name, so a search by
         * the field name alone misses the accessors.
         */
        private FacebookPermission fbperms;

        private Rdio rdio;

        private Spotify spotify;

        private Videos videos;

        private Help help;

        /**
         * Starts empty and is handed out live by getKds; addKd appends in call order and keeps
         * duplicate entries.
         */
        private final ArrayList<Kd> kds = new ArrayList<Kd>();

        private final ArrayList<InfoMessage> infoMessages =
                new ArrayList<InfoMessage>();

        private Zones zones;

        /**
         * Unlike the other lists here this one is not created up front, so it stays null until the
         * first addBuyExternalLink call.
         */
        private ArrayList<ExternalLink> buy_external_links;

        private final ArrayList<Partner> partners = new ArrayList<Partner>();

        private SSL ssl;

        private UserReg userReg;

        public Search getSearch() {
            return search;
        }

        public void setSearch(Search search) {
            this.search = search;
        }

        public Logging getLogging() {
            return logging;
        }

        public void setLogging(Logging logging) {
            this.logging = logging;
        }

        public LoggingConfig getLoggingConfig() {
            return loggingConfig;
        }

        public void setLoggingConfig(LoggingConfig loggingConfig) {
            this.loggingConfig = loggingConfig;
        }

        public FacebookPermission getFacebookPermissions() {
            return fbperms;
        }

        public void setFacebookPermissions(FacebookPermission permissions) {
            this.fbperms = permissions;
        }

        public Rdio getRdio() {
            return rdio;
        }

        public void setRdio(Rdio rdio) {
            this.rdio = rdio;
        }

        public Spotify getSpotify() {
            return spotify;
        }

        public void setSpotify(Spotify spotify) {
            this.spotify = spotify;
        }

        public Videos getVideos() {
            return videos;
        }

        public void setVideos(Videos videos) {
            this.videos = videos;
        }

        public Help getHelp() {
            return help;
        }

        public void setHelp(Help help) {
            this.help = help;
        }

        public List<Kd> getKds() {
            return kds;
        }

        public void addKd(Kd kd) {
            kds.add(kd);
        }

        public List<InfoMessage> getInfoMessages() {
            return infoMessages;
        }

        public void addInfoMessage(InfoMessage infoMessage) {
            infoMessages.add(infoMessage);
        }

        public Zones getZones() {
            return zones;
        }

        public void setZones(Zones zones) {
            this.zones = zones;
        }

        /**
         * Can return null rather than an empty list when no link has been added, so callers must
         * check before iterating.
         */
        public List<ExternalLink> getBuyExternalLinks() {
            return buy_external_links;
        }

        public void addBuyExternalLink(ExternalLink externalLink) {
            // Creates the list on the first add only, so after one call the field goes from null
            // to a one-element list, and later calls just append.
            if (buy_external_links == null) {
                buy_external_links = new ArrayList<ExternalLink>();
            }
            buy_external_links.add(externalLink);
        }

        public List<Partner> getPartners() {
            return partners;
        }

        public void addPartner(Partner partner) {
            partners.add(partner);
        }

        public SSL getSsl() {
            return ssl;
        }

        public void setSsl(SSL ssl) {
            this.ssl = ssl;
        }

        public UserReg getUserReg() {
            return userReg;
        }

        public void setUserReg(UserReg userReg) {
            this.userReg = userReg;
        }

        /**
         * Holds a single enabled flag, false until set.
         */
        public static class SSL {
            private boolean enabled;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }

        /**
         * Both index and value are kept as strings, so any ordering or numeric meaning of index is
         * up to the caller.
         */
        public static class Partner {

            private String index;

            private String value;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class InfoMessage {
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Combines ad settings for the whole section with a list of per-zone entries, each of
         * which carries its own showAds flag next to the section-level one.
         */
        public static class Zones {
            private boolean showAds;
            /**
             * An int, so it reads 0 when never set; this class does not state its unit.
             */
            private int minTimeBetweenVideoAds;
            private final ArrayList<Zone> zones = new ArrayList<Zone>();
            /**
             * Boxed so that an unset value (null) stays distinct from false; getAdUseLocation can
             * return null, and unboxing that straight into a boolean throws NullPointerException.
             */
            private Boolean adsUseLocation;

            public boolean isShowAds() {
                return showAds;
            }

            public void setShowAds(boolean showAds) {
                this.showAds = showAds;
            }

            public int getMinTimeBetweenVideoAds() {
                return minTimeBetweenVideoAds;
            }

            public void setMinTimeBetweenVideoAds(int mins) {
                this.minTimeBetweenVideoAds = mins;
            }

            /**
             * Named getZonesList because the outer class already has getZones; it returns the
             * backing list itself.
             */
            public List<Zone> getZonesList() {
                return zones;
            }

            /**
             * Appends without checking for null or for zones with the same name.
             */
            public void addZone(Zone zone) {
                zones.add(zone);
            }

            public Boolean getAdUseLocation() {
                return adsUseLocation;
            }

            public void setAdUseLocation(Boolean adsUseLocation) {
                this.adsUseLocation = adsUseLocation;
            }

            /**
             * One named zone with its own showAds flag; nothing in this class ties it to the
             * section-wide showAds, so a caller decides how the two combine.
             */
            public static class Zone {
                private String name;
                private boolean showAds;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isShowAds() {
                    return showAds;
                }

                public void setShowAds(boolean showAds) {
                    this.showAds = showAds;
                }
            }
        }

        /**
         * Holds a key and a value as plain strings; the list in UpdateInformation may hold several
         * entries with the same key.
         */
        public static class Kd {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Stores its url as a java.net.URL, so the value is held as a URL object rather than raw
         * text.
         */
        public static class Help {
            private URL url;

            public URL getUrl() {
                return url;
            }

            public void setUrl(URL url) {
                this.url = url;
            }
        }

        /**
         * regFields is kept as one unparsed string; any splitting into separate fields is left to
         * the caller.
         */
        public static class UserReg {
            private boolean enabled;
            private String regFields;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getRegFields() {
                return regFields;
            }

            public void setRegFields(String regfields) {
                this.regFields = regfields;
            }
        }

        /**
         * enabled reads false and type reads null until set; type is a free string with no allowed
         * values checked here.
         */
        public static class Videos {
            private boolean enabled;
            private String type;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Every field in this section is annotated as an XML attribute with a snake_case alias, so
         * the whole section reads from attributes of one element rather than from child elements.
         */
        public static class Spotify {

            @XStreamAlias("url")
            @XStreamAsAttribute
            private URL url;

            /**
             * The Repitition spelling is part of both the field and the accessor names and must be
             * used as is; the int reads 0 when unset, and the setter stores its minSessions
             * argument unchanged.
             */
            @XStreamAlias("tutorial_repetition_session_interval")
            @XStreamAsAttribute
            private int tutorialRepititionSessionInterval;

            @XStreamAlias("enabled")
            @XStreamAsAttribute
            private boolean enabled;

            @XStreamAlias("playlist_name")
            @XStreamAsAttribute
            private String playlistName;

            @XStreamAlias("client_id")
            @XStreamAsAttribute
            private String clientId;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public int getTutorialRepititionSessionInterval() {
                return tutorialRepititionSessionInterval;
            }

            public void setTutorialRepititionSessionInterval(int minSessions) {
                this.tutorialRepititionSessionInterval = minSessions;
            }

            public String getPlaylistName() {
                return playlistName;
            }

            public void setPlaylistName(String playlistName) {
                this.playlistName = playlistName;
            }

            public URL getUrl() {
                return url;
            }

            public void setUrl(URL url) {
                this.url = url;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String id) {
                this.clientId = id;
            }

        }

        /**
         * Only the two playlist fields are bound as attributes; enabled and url carry no
         * annotations, so they bind under their own field names.
         */
        public static class Rdio {
            private boolean enabled;

            @XStreamAlias("playlist_name")
            @XStreamAsAttribute
            private String playlistName;

            @XStreamAlias("playlist_description")
            @XStreamAsAttribute
            private String playlistDescription;

            private URL url;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public URL getUrl() {
                return url;
            }

            public void setUrl(URL url) {
                this.url = url;
            }

            public String getPlaylistName() {
                return playlistName;
            }

            public void setPlaylistName(String playlistName) {
                this.playlistName = playlistName;
            }

            public String getPlaylistDescription() {
                return playlistDescription;
            }

            public void setPlaylistDescription(String playlistDescription) {
                this.playlistDescription = playlistDescription;
            }

        }

        /**
         * Holds the permissions as one string, with no splitting or checking in this class.
         */
        public static class FacebookPermission {

            private String permissions;

            public String getPermissions() {
                return permissions;
            }

            public void setPermissions(final String permissions) {
                this.permissions = permissions;
            }

        }

        /**
         * Most settings arrive as string attributes, and the boolean helpers below turn them into
         * flags with different rules for a missing value: some treat null as enabled, others as
         * disabled.
         */
        public static class LoggingConfig {

            @XStreamAlias("server_url")
            @XStreamAsAttribute
            private String serverUrl;

            @XStreamAlias("token")
            @XStreamAsAttribute
            private String token;

            /**
             * Starts at 3600 when the object is built by its constructor and no setter runs; this
             * class does not state the unit.
             */
            @XStreamAlias("max_buffer_time")
            @XStreamAsAttribute
            private int maxBufferTime = 3600;

            /**
             * Starts at 500 on construction, in the same way as maxBufferTime.
             */
            @XStreamAlias("max_buffer_count")
            @XStreamAsAttribute
            private int maxBufferCount = 500;

            /**
             * Kept as a string, so any number parsing happens in the caller.
             */
            @XStreamAlias("session_timeout")
            @XStreamAsAttribute
            private String sessionTimeout;

            /**
             * Raw flag read by isApiLoggingLegacyEnabled, where a missing value counts as enabled.
             */
            @XStreamAlias("api_logging_legacy")
            @XStreamAsAttribute
            private String apiLoggingLegacyEnabled;

            @XStreamAlias("ga_version3")
            @XStreamAsAttribute
            private String gaVersion3Enabled;

            @XStreamAlias("ga_version3_publisher_id")
            @XStreamAsAttribute
            private String gaVersion3PublisherId;

            @XStreamAlias("ga_legacy")
            @XStreamAsAttribute
            private String gaLegacyEnabled;

            @XStreamAlias("ll_enabled")
            @XStreamAsAttribute
            private String llEnabled;

            @XStreamAlias("ll_app_key")
            @XStreamAsAttribute
            private String llAppKey;

            @XStreamAlias("ll_control_group")
            @XStreamAsAttribute
            private String llControlGroup;

            /**
             * Final and created with the object; getGroupsList and getDefaultLevels both read from
             * it without their own null check on groups.
             */
            @XStreamAlias("groups")
            @XStreamAsAttribute
            private final Groups groups = new Groups();

            public List<Group> getGroupsList() {
                return groups.getGroups();
            }

            /**
             * Reads the nested private field directly instead of calling Groups.getDefaultLevels;
             * both return the same value.
             */
            public String getDefaultLevels() {
                return groups.defaultLevels;
            }

            public String getServerUrl() {
                return serverUrl;
            }

            public void setServerUrl(final String serverUrl) {
                this.serverUrl = serverUrl;
            }

            public String getToken() {
                return token;
            }

            public void setToken(final String token) {
                this.token = token;
            }

            public int getMaxBufferTime() {
                return maxBufferTime;
            }

            public void setMaxBufferTime(int maxBufferTime) {
                this.maxBufferTime = maxBufferTime;
            }

            public int getMaxBufferCount() {
                return maxBufferCount;
            }

            public void setMaxBufferCount(int maxBufferCount) {
                this.maxBufferCount = maxBufferCount;
            }

            public String getSessionTimeout() {
                return sessionTimeout;
            }

            public void setSessionTimeout(final String sessionTimeout) {
                this.sessionTimeout = sessionTimeout;
            }

            /**
             * A missing attribute counts as on: null gives true, "on" gives true, and any other
             * value, including "off" or "ON", gives false because equals is case-sensitive.
             */
            public boolean isGaLegacyEnabled() {
                if (gaLegacyEnabled == null) {
                    return true;
                } else if (gaLegacyEnabled.equals("on")) {
                    return true;
                } else {
                    return false;
                }
            }

            /**
             * Opposite default to the legacy flags: null gives false, and only the exact string
             * "on" gives true.
             */
            public boolean isGaVersion3Enabled() {
                return (gaVersion3Enabled != null && gaVersion3Enabled
                        .equals("on"));
            }

            /**
             * Same rule as isGaLegacyEnabled: null or "on" gives true, and anything else gives
             * false.
             */
            public boolean isApiLoggingLegacyEnabled() {
                if (apiLoggingLegacyEnabled == null) {
                    return true;
                } else if (apiLoggingLegacyEnabled.equals("on")) {
                    return true;
                } else {
                    return false;
                }
            }

            public String getGaVersion3PublisherId() {
                return gaVersion3PublisherId;
            }

            /**
             * Compares with "1" rather than "on": null or "1" gives true, so "0", "true" or "on"
             * all give false.
             */
            public boolean isLocalyticsEnabled() {
                if (llEnabled == null) {
                    return true;
                } else if (llEnabled.equals("1")) {
                    return true;
                } else {
                    return false;
                }
            }

            /**
             * Defaults the other way from llEnabled: null gives false, and only "1" gives true.
             */
            public boolean isInLocalyticsControlGroup() {
                if (llControlGroup == null) {
                    return false;
                } else if (llControlGroup.equals("1")) {
                    return true;
                } else {
                    return false;
                }
            }

            public String getLocalyticsAppKey() {
                return llAppKey;
            }

            /**
             * One named group with a levels string, both read from XML attributes; a Groups
             * instance collects these.
             */
            @XStreamAlias("group")
            public static class Group {
                @XStreamAlias("name")
                @XStreamAsAttribute
                private String name;

                @XStreamAlias("levels")
                @XStreamAsAttribute
                private String levels;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLevels() {
                    return levels;
                }

                public void setLevels(String levels) {
                    this.levels = levels;
                }

            }

            /**
             * default_levels comes from an attribute, while each group child element is added to
             * groups through the implicit collection, so the XML has no wrapper element around the
             * group entries.
             */
            public static class Groups {

                @XStreamAlias("default_levels")
                @XStreamAsAttribute
                private String defaultLevels;

                @XStreamImplicit(itemFieldName = "group")
                private final ArrayList<Group> groups = new ArrayList<Group>();

                /**
                 * Returns the backing ArrayList itself; LoggingConfig.getGroupsList passes this
                 * same list out.
                 */
                public ArrayList<Group> getGroups() {
                    return groups;
                }

                public String getDefaultLevels() {
                    return defaultLevels;
                }

                public void setDefaultLevels(String defaultLevels) {
                    this.defaultLevels = defaultLevels;
                }

            }

        }

        /**
         * Single enabled flag, false until set; it is a separate section from LoggingConfig.
         */
        public static class Logging {

            private boolean enabled;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }

        /**
         * Numeric fields read 0 and string fields null until set, so a caller cannot tell an unset
         * value from an explicit 0; the outer toString shows only maxLength.
         */
        public static class Search {
            private int minLength;
            private int maxLength;
            private int timeout;
            private int slowMessageTimeout;
            private boolean showSayTextBar;
            private int sayAudioQuality;
            private int audioQuality;
            private int saySearchMaxLength;
            private int houndSearchMaxLength;
            /**
             * A float while the other length and timeout fields are ints; its getter is spelled
             * getMaxPreBufferDuration with a capital B, unlike the setter.
             */
            private float maxPrebufferDuration;
            /**
             * Start and end times are longs stored exactly as given, with no ordering check
             * between them and no unit stated in this class.
             */
            private long buttonTakeoverCampaignStartTime;
            private long buttonTakeoverCampaignEndTime;
            private String buttonTakeoverCampaignId;
            private String buttonTakeoverCampaignImageUrl;
            private String buttonTakeoverCampaignText;
            private int buttonTakeoverCampaignTextColor;
            private String buttonTakeoverCampaignTextFont;
            private float buttonTakeoverCampaignTextSize;
            private String buttonTakeoverCampaignTextPhase;

            public boolean isShowSayTextBar() {
                return showSayTextBar;
            }

            public void setShowSayTextBar(boolean showSayTextBar) {
                this.showSayTextBar = showSayTextBar;
            }

            public int getMinLength() {
                return minLength;
            }

            public void setMinLength(int minLength) {
                this.minLength = minLength;
            }

            public int getMaxLength() {
                return maxLength;
            }

            public void setMaxLength(int maxLength) {
                this.maxLength = maxLength;
            }

            public int getTimeout() {
                return timeout;
            }

            public void setTimeout(int timeout) {
                this.timeout = timeout;
            }

            public int getSlowMessageTimeout() {
                return slowMessageTimeout;
            }

            public void setSlowMessageTimeout(int slowMessageTimeout) {
                this.slowMessageTimeout = slowMessageTimeout;
            }

            public int getSayAudioQuality() {
                return sayAudioQuality;
            }

            public void setSayAudioQuality(int sayAudioQuality) {
                this.sayAudioQuality = sayAudioQuality;
            }

            public int getAudioQuality() {
                return audioQuality;
            }

            public void setAudioQuality(int audioQuality) {
                this.audioQuality = audioQuality;
            }

            public int getSaySearchMaxLength() {
                return saySearchMaxLength;
            }

            public void setSaySearchMaxLength(int saySearchMaxLength) {
                this.saySearchMaxLength = saySearchMaxLength;
            }

            public int getHoundSearchMaxLength() {
                return houndSearchMaxLength;
            }

            public void setHoundSearchMaxLength(int houndSearchMaxLength) {
                this.houndSearchMaxLength = houndSearchMaxLength;
            }

            public float getMaxPreBufferDuration() {
                return maxPrebufferDuration;
            }

            public void setMaxPrebufferDuration(
                    float maxPrebufferDuration) {
                this.maxPrebufferDuration = maxPrebufferDuration;
            }

            public long getButtonTakeoverCampaignStartTime() {
                return buttonTakeoverCampaignStartTime;
            }

            public void setButtonTakeoverCampaignStartTime(
                    long buttonTakeoverCampaignStartTime) {
                this.buttonTakeoverCampaignStartTime = buttonTakeoverCampaignStartTime;
            }

            public long getButtonTakeoverCampaignEndTime() {
                return buttonTakeoverCampaignEndTime;
            }

            public void setButtonTakeoverCampaignEndTime(
                    long buttonTakeoverCampaignEndTime) {
                this.buttonTakeoverCampaignEndTime = buttonTakeoverCampaignEndTime;
            }

            public String getButtonTakeoverCampaignId() {
                return buttonTakeoverCampaignId;
            }

            public void setButtonTakeoverCampaignId(
                    String buttonTakeoverCampaignId) {
                this.buttonTakeoverCampaignId = buttonTakeoverCampaignId;
            }

            public String getButtonTakeoverCampaignImageUrl() {
                return buttonTakeoverCampaignImageUrl;
            }

            public void setButtonTakeoverCampaignImageUrl(
                    String buttonTakeoverCampaignImageUrl) {
                this.buttonTakeoverCampaignImageUrl = buttonTakeoverCampaignImageUrl;
            }

            public String getButtonTakeoverCampaignText() {
                return buttonTakeoverCampaignText;
            }

            public void setButtonTakeoverCampaignText(
                    String buttonTakeoverCampaignText) {
                this.buttonTakeoverCampaignText = buttonTakeoverCampaignText;
            }

            public int getButtonTakeoverCampaignTextColor() {
                return buttonTakeoverCampaignTextColor;
            }

            public void setButtonTakeoverCampaignTextColor(
                    int buttonTakeoverCampaignTextColor) {
                this.buttonTakeoverCampaignTextColor = buttonTakeoverCampaignTextColor;
            }

            public String getButtonTakeoverCampaignTextFont() {
                return buttonTakeoverCampaignTextFont;
            }

            /**
             * The parameter is named buttonTakeoverCampaignFont but its value goes into
             * buttonTakeoverCampaignTextFont.
             */
            public void setButtonTakeoverCampaignTextFont(
                    String buttonTakeoverCampaignFont) {
                this.buttonTakeoverCampaignTextFont = buttonTakeoverCampaignFont;
            }

            public float getButtonTakeoverCampaignTextSize() {
                return buttonTakeoverCampaignTextSize;
            }

            public void setButtonTakeoverCampaignTextSize(
                    float buttonTakeoverCampaignTextSize) {
                this.buttonTakeoverCampaignTextSize = buttonTakeoverCampaignTextSize;
            }

            public String getButtonTakeoverCampaignTextPhase() {
                return buttonTakeoverCampaignTextPhase;
            }

            public void setButtonTakeoverCampaignTextPhase(
                    String buttonTakeoverCampaignTextPhase) {
                this.buttonTakeoverCampaignTextPhase = buttonTakeoverCampaignTextPhase;
            }
        }
    }

}
