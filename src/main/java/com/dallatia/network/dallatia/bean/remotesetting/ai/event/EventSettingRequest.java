/*
 * Models a per-channel tree of ability settings that Gson maps to and from JSON. A map goes from
 * channel key to a status, a reason and titled groups of abilities. Each ability has a state, a
 * list of mutual-ability entries (a channel plus ability names) and a list of page and title
 * pairs. Every class in the tree overrides equals and hashCode over all of its fields, so
 * comparing two root objects compares the whole tree by value, down to each page.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EventSettingRequest implements Serializable {

    /**
     * Map equality ignores entry order, so two requests whose maps hold the same keys with equal
     * beans are equal however the entries were inserted. A null map equals only another null map,
     * not an empty one.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Status and reason are plain strings; nothing here checks their values.
     */
    public static class ChannelInfoBean implements Serializable {

        private String status;
        private String reason;
        /**
         * Lists compare in order under equals, so the same abilities in a different sequence make
         * two beans unequal.
         */
        private List<AbilitiesBean> abilities;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<AbilitiesBean> getAbilities() {
            return abilities;
        }

        public void setAbilities(List<AbilitiesBean> abilities) {
            this.abilities = abilities;
        }

        public static class AbilitiesBean implements Serializable {

            private String title;
            /**
             * This list has no setter; it is set by deserialization or by changing the list that
             * the getter returns.
             */
            @SerializedName("ability_info")
            private List<AbilityInfoBean> abilityInfo;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<AbilityInfoBean> getAbilityInfo() {
                return abilityInfo;
            }

            public static class AbilityInfoBean implements Serializable {

                private String ability;
                private String state;
                /**
                 * This list also has no setter. Each entry names one channel and a list of ability
                 * strings for it.
                 */
                @SerializedName("mutual_ability")
                private List<MutualAbilityBean> mutualAbility;
                private List<PagesBean> pages;

                public String getAbility() {
                    return ability;
                }

                public void setAbility(String ability) {
                    this.ability = ability;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public List<MutualAbilityBean> getMutualAbility() {
                    return mutualAbility;
                }

                public List<PagesBean> getPages() {
                    return pages;
                }

                public void setPages(List<PagesBean> pages) {
                    this.pages = pages;
                }

                public static class MutualAbilityBean implements Serializable {

                    private List<String> ability;
                    private String channel;

                    public List<String> getAbility() {
                        return ability;
                    }

                    public void setAbility(List<String> ability) {
                        this.ability = ability;
                    }

                    public String getChannel() {
                        return channel;
                    }

                    public void setChannel(String channel) {
                        this.channel = channel;
                    }

                    /**
                     * The ability list is compared in order: entries holding [a, b] and [b, a] for
                     * the same channel are unequal, and a null list differs from an empty one.
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        // Testing getClass rather than instanceof means an instance of a subclass
                        // never equals one of this class; every level of the tree uses the same
                        // check.
                        if (o == null || getClass() != o.getClass()) return false;
                        MutualAbilityBean that = (MutualAbilityBean) o;
                        return Objects.equals(ability, that.ability) &&
                                Objects.equals(channel, that.channel);
                    }

                    @Override
                    public int hashCode() {
                        // Hashes the same fields that equals compares, which keeps the two
                        // consistent. Because those fields are mutable, changing a bean after it
                        // is used as a hash key or set element makes it unfindable there.
                        return Objects.hash(ability, channel);
                    }
                }

                public static class PagesBean implements Serializable {

                    private String page;
                    private String title;

                    public String getPage() {
                        return page;
                    }

                    public void setPage(String page) {
                        this.page = page;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (o == null || getClass() != o.getClass()) return false;
                        PagesBean that = (PagesBean) o;
                        return Objects.equals(page, that.page) &&
                                Objects.equals(title, that.title);
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hash(page, title);
                    }
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    AbilityInfoBean that = (AbilityInfoBean) o;
                    // Takes in the nested lists, so this comparison recurses through the equals of
                    // each MutualAbilityBean and PagesBean.
                    return Objects.equals(ability, that.ability) &&
                            Objects.equals(state, that.state) &&
                            Objects.equals(mutualAbility, that.mutualAbility) &&
                            Objects.equals(pages, that.pages);
                }

                @Override
                public int hashCode() {
                    // Objects.hash accepts null fields and hashes each one as 0, so a bean whose
                    // fields are all null still hashes without error.
                    return Objects.hash(ability, state, mutualAbility, pages);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                AbilitiesBean that = (AbilitiesBean) o;
                return Objects.equals(title, that.title) &&
                        Objects.equals(abilityInfo, that.abilityInfo);
            }

            @Override
            public int hashCode() {
                return Objects.hash(title, abilityInfo);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            return Objects.equals(status, that.status) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(abilities, that.abilities);
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, reason, abilities);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventSettingRequest that = (EventSettingRequest) o;
        // Delegates to the map's equals, which calls ChannelInfoBean.equals for each key, so a
        // change to any nested field makes the two requests unequal.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }
}
