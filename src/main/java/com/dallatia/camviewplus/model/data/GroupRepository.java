/*
 * Keeps one in-memory list of groups in step with the database. Each group holds only the group
 * channels whose device channel the device repository still resolves. The enum constant loads
 * everything on creation, and both load paths rebuild the whole list and hand it to setList.
 * updateGroup, deleteGroup and the insert methods wait for the database and change the cache only
 * in the success callback, so a failed write leaves the list's membership as it was; deleteChannel
 * changes the group first. The list is an ArrayList with no locking, changed inside those
 * callbacks and shared through getList.
 */
package com.dallatia.camviewplus.model.data;

import AppLog.Logger;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.GroupWithChannels;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum GroupRepository implements DataSource<RSGroup> {
    INSTANCE;

    private static final String TAG = "GroupRepository";
    /**
     * This cache is returned directly by getList. It is re-sorted by group primary key after each
     * insert or delete, and replaced whole by setList.
     */
    private List<RSGroup> models = new ArrayList<>();

    /**
     * Runs once, when the enum constant is first used. If the database is closed then, the cache
     * stays empty until a later load.
     */
    GroupRepository() {
        loadAllGroups();
    }

    /**
     * Linear search by group primary key; returns null when no group matches.
     */
    public RSGroup getGroupById(long primaryKey) {
        for (RSGroup group : models) {
            if (group.getModel().getPrimaryKey() == primaryKey) {
                return group;
            }
        }
        return null;
    }

    @Override
    public List<RSGroup> getList() {
        return models;
    }

    @Override
    public void setList(List<RSGroup> list) {
        // Empties the old list object before adopting the new one. A list obtained earlier from
        // getList therefore turns empty, and passing the current list itself leaves the cache
        // empty.
        models.clear();
        models = list;
    }


    /**
     * Returns true, after logging, when the database is not open; the methods that call it then
     * return without doing anything.
     */
    private boolean checkDaoSessionNull() {
        if (!DbHelper.INSTANCE.isOpen()) {
            Logger.e(TAG, "checkDaoSessionNull is null");
            return true;
        }
        return false;
    }


    /**
     * Saves the group's model, then on success puts the same object back at its cached index, so
     * the group must already be cached. The try block only catches exceptions thrown while
     * starting the call; later errors reach the error lambda.
     */
    public void updateGroup(final RSGroup group) {
        if (checkDaoSessionNull()) {
            return;
        }

        try {
            DbRepository.instance.updateGroupModel(group.getModel())
                    .subscribe(
                            aBoolean -> models.set(models.indexOf(group),group)
                            , err -> Logger.f("updateGroup" , "The error is :%s" , err.getMessage()));
        } catch (Exception err) {
            Logger.f("updateGroup" , "The error message is :%s" ,err.getMessage());
        }
    }

    public void loadAllGroups() {
        if (checkDaoSessionNull()) {
            Logger.e(TAG, "loadAllGroups getDaoSession is null");
            return;
        }

        // Rebuilds the whole cache from the database. A channel whose key the device repository no
        // longer resolves is skipped in memory but stays stored.
        DbRepository.instance.getAllGroupWithChannels()
                .subscribe(groupWithChannels -> {
                    List<RSGroup> rsGroups = new ArrayList<>();

                    DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

                    for (GroupWithChannels withChannels : groupWithChannels) {
                        GroupModel model = withChannels.getGroupModel();
                        List<GroupChannelModel> channelModels = withChannels.getChannelModels();

                        RSGroup group = new RSGroup(model);
                        rsGroups.add(group);

                        List<RSGroupChannel> rsGroupChannels = new ArrayList<>();

                        for (GroupChannelModel channelModel : channelModels) {
                            RSGroupChannel rsGroupChannel = new RSGroupChannel(channelModel);
                            rsGroupChannel.setRsGroup(group);

                            // The lookup runs twice, and a channel that no longer resolves is
                            // dropped rather than kept with a null channel.
                            if (deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()) == null) {
                                continue;
                            }

                            rsGroupChannel.setRsChannel(deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()));

                            rsGroupChannels.add(rsGroupChannel);
                        }

                        group.setChannelList(rsGroupChannels);
                    }

                    setList(rsGroups);
                }, error -> Logger.e(TAG, "loadAllGroups err: " + error.getMessage()));
    }

    /**
     * Performs the same rebuild as loadAllGroups, but lazily: nothing is read until the caller
     * subscribes. The cache is replaced as a side effect inside map before the list is emitted,
     * and this path does not check that the database is open.
     */
    public Observable<List<RSGroup>> loadAllGroupsRx() {
        return DbRepository.instance.getAllGroupWithChannels()
                .map(new Function<List<GroupWithChannels>, List<RSGroup>>() {
                    @Override
                    public List<RSGroup> apply(List<GroupWithChannels> groupWithChannels) throws Exception {
                        List<RSGroup> rsGroups = new ArrayList<>();
                        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
                        Logger.e(TAG, "loadAllGroupsRx 11111  groupWithChannels.size: " + groupWithChannels.size());
                        for (GroupWithChannels withChannels : groupWithChannels) {
                            GroupModel model = withChannels.getGroupModel();
                            List<GroupChannelModel> channelModels = withChannels.getChannelModels();

                            RSGroup group = new RSGroup(model);
                            rsGroups.add(group);

                            List<RSGroupChannel> rsGroupChannels = new ArrayList<>();

                            for (GroupChannelModel channelModel : channelModels) {
                                RSGroupChannel rsGroupChannel = new RSGroupChannel(channelModel);
                                rsGroupChannel.setRsGroup(group);

                                if (deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()) == null) {
                                    continue;
                                }

                                rsGroupChannel.setRsChannel(deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()));

                                rsGroupChannels.add(rsGroupChannel);
                            }

                            group.setChannelList(rsGroupChannels);
                        }

                        setList(rsGroups);
                        return rsGroups;
                    }
                });
    }

    /**
     * delete one group, must await success
     */
    public void deleteGroup(final RSGroup rsGroup) {
        // Deletes the group row first. Only on success are its channel rows deleted, the group
        // removed from the cache and the cache re-sorted.
        if (checkDaoSessionNull()) {
            return;
        }

        if (rsGroup == null) {
            return;
        }
        DbRepository.instance.deleteGroupModels(Collections.singletonList(rsGroup.getModel()))
                .subscribe(
                        /*onNext*/aBoolean -> {
                            List<GroupChannelModel> channelList = new ArrayList<>();
                            for (RSGroupChannel rsGroupChannel : rsGroup.getChannelList()) {
                                channelList.add(rsGroupChannel.getModel());
                            }
                            DbRepository.instance.deleteGroupChannelModels(channelList);
                            models.remove(rsGroup);
                            Collections.sort(models, groupComparator);
                        },/*onError*/
                        error -> Logger.f(TAG, "deleteGroup err: %s", error.getMessage())
                );
    }

    /**
     * Unlike the other writes, the channel leaves the in-memory group before the database delete,
     * whatever that delete's outcome.
     */
    public void deleteChannel(RSGroup rsGroup, RSGroupChannel channel) {
        if (checkDaoSessionNull()) {
            return;
        }

        if (rsGroup == null || channel == null) {
            return;
        }
        rsGroup.deleteChannel(channel);

        DbRepository.instance.deleteGroupChannelModel(channel.getModel());
    }

    /**
     * insert one group, must await success
     */
    public void insertGroup(final RSGroup rsGroup) {
        if (checkDaoSessionNull()) {
            return;
        }

        if (rsGroup == null) {
            return;
        }

        // insertGroupRx already adds the group to models
        insertGroupRx(rsGroup).subscribe(
                aBoolean -> Collections.sort(models, groupComparator),
                throwable -> Logger.e(TAG, "insertGroup " + throwable.getMessage()));
    }

    /**
     * Adds the group and re-sorts once the insert emits, whatever Boolean it emits. Nothing
     * happens until someone subscribes.
     */
    public Observable<Boolean> insertGroupRx(final RSGroup rsGroup) {
        return DbRepository.instance.insertGroupModel(rsGroup.getModel())
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        models.add(rsGroup);
                        Collections.sort(models, groupComparator);
                        return aBoolean;
                    }
                });
    }

    /**
     * insert one group channel, must await success
     */
    public void insertChannel(final RSGroup rsGroup, RSGroupChannel channel) {
        // On a successful insert, the channel is added to its group and that group's channel list
        // is re-sorted by primary key.
        if (checkDaoSessionNull()) {
            return;
        }

        if (rsGroup == null || channel == null) {
            return;
        }

        DbRepository.instance.insertGroupChannelModel(channel.getModel())
                .subscribe(aBoolean -> {

                            rsGroup.insertChannel(channel);
                            Collections.sort(rsGroup.getChannelList(), channelComparator);
                        }
                        , throwable -> Logger.e(TAG, "insertChannel err: " + throwable.getMessage()));

    }

    public void updateDefaultGroup(Context context) {
        if (models == null || models.isEmpty()) {
            return;
        }
        // The first cached group is treated as the default. Its name is reset to the current
        // resource string, which can vary with locale, and saved only when it differs.
        RSGroup group = models.get(0);
        String defaultName = context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP);
        if (!group.getModel().getGroupName().equals(defaultName)) {
            group.getModel().setGroupName(defaultName);
            updateGroup(group);
        }
    }

    /**
     * Creates a default group only when none exists. A non-empty cache returns at once; otherwise
     * the cache is reloaded from the database, and a new group is inserted only if it is still
     * empty, so a stored group is not duplicated.
     */
    public void setDefaultGroup(Context context) {
        if (!models.isEmpty()) return;
        loadAllGroupsRx()
                .subscribe(rsGroups -> {
                    if (models.isEmpty()) {
                        GroupModel model = new GroupModel();
                        model.setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
                        RSGroup group = new RSGroup(model);
                        insertGroup(group);
                    }
                }, throwable -> Logger.e(TAG, "setDefaultGroup err: " + throwable.getMessage()));


    }

    /**
     * Orders groups by ascending primary key with nulls first. It compares with < and >, so large
     * keys cannot overflow as a subtraction could; keys 2 and 5 give -1, placing 2 first.
     */
    Comparator<RSGroup> groupComparator = new Comparator<RSGroup>() {
        @Override
        public int compare(RSGroup o1, RSGroup o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }

            if (o2 == null) {
                return 1;
            }

            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            }

            if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            }

            return 0;

        }
    };

    /**
     * Applies the same ordering as groupComparator to the channels within one group.
     */
    Comparator<RSGroupChannel> channelComparator = new Comparator<RSGroupChannel>() {
        @Override
        public int compare(RSGroupChannel o1, RSGroupChannel o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }

            if (o2 == null) {
                return 1;
            }

            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            }

            if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            }

            return 0;

        }
    };
}
