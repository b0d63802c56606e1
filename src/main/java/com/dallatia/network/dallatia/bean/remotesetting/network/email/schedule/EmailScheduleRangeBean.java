package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EmailScheduleRangeBean implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfoBean implements Serializable {

        private String type;
        private Map<String, ChannelBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        public static class ChannelBean implements Serializable {

            private String type;
            private ItemsBean items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ItemsBean getItems() {
                return items;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public static class ItemsBean implements Serializable {

                private CategoryRange category;

                public CategoryRange getCategory() {
                    return category;
                }

                public void setCategory(CategoryRange category) {
                    this.category = category;
                }

                public static class CategoryRange implements Serializable {

                    private String type;
                    private List<CategoryItem> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<CategoryItem> getItems() {
                        return items;
                    }

                    public void setItems(List<CategoryItem> items) {
                        this.items = items;
                    }

                    public static class CategoryItem implements Serializable {

                        @SerializedName("schedule_type")
                        private ItemsRange scheduleType;
                        private WeekRange week;

                        public ItemsRange getScheduleType() {
                            return scheduleType;
                        }

                        public void setScheduleType(ItemsRange scheduleType) {
                            this.scheduleType = scheduleType;
                        }

                        public WeekRange getWeek() {
                            return week;
                        }

                        public void setWeek(WeekRange week) {
                            this.week = week;
                        }

                        public static class WeekRange implements Serializable {

                            private String type;
                            private List<WeekItem> items;

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            public List<WeekItem> getItems() {
                                return items;
                            }

                            public void setItems(List<WeekItem> items) {
                                this.items = items;
                            }

                            public static class WeekItem implements Serializable {

                                private ItemsRange day;

                                public ItemsRange getDay() {
                                    return day;
                                }

                                public void setDay(ItemsRange day) {
                                    this.day = day;
                                }
                            }
                        }
                    }
                }

                public static class ItemsRange implements Serializable {

                    private String type;
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }
                }
            }
        }
    }
}
