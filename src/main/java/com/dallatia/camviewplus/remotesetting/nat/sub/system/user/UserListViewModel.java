/*
 * Loads the device's user accounts through a UserRepository and turns them into list rows.
 * onResume calls loadData, which shows loading, subscribes to the repository's loadUser, and on a
 * true result builds rows from the stored response into userItemList. A false result sends a
 * "queryFailed" view event and an error sends "queryException". setUserRepository must run before
 * the first resume, because loadData and setCurrentUser use the field without a null check.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserListViewModel extends BaseUserViewModel {
    private final MutableLiveData<List<MultiItemEntity>> userItemList = new MutableLiveData<>();
    private UserRepository userRepository;

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Reloads on every resume, with isRefresh false so no success toast appears.
        loadData(false);
    }

    /**
     * isRefresh only decides whether a success toast is shown; loading and list building are the
     * same either way.
     */
    public void loadData(boolean isRefresh) {
        showLoading();
        userRepository.loadUser().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean value) {
                // Loading is dismissed in both onNext and onError, so a result or a failure both
                // clear it.
                dismissLoading();
                if (value) {
                    // The list is read back from the repository rather than from the emitted
                    // value, so loadUser is expected to have stored the response before emitting
                    // true.
                    generateUserList(userRepository.getUserInfoResponseBean());
                    if (isRefresh) {
                        ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                    }
                } else {
                    setViewEvent(new ViewEvent<>("queryFailed"));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                setViewEvent(new ViewEvent<>("queryException"));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Walks UserApi.userNames in array order rather than the response map, so rows keep that fixed
     * order and names absent from the map are skipped. Each UserItem gets the array index i, not
     * its row position: with names [A, B, C] and B missing, the rows carry ids 0 and 2.
     */
    private void generateUserList(UserInfoResponseBean bean) {
        Map<String, UserInfoResponseBean.UserInfo> userInfo = bean.getUserInfo();
        List<MultiItemEntity> nodes = new ArrayList<>();
        String[] userNames = UserApi.userNames;
        String[] userRoles = UserApi.userRoles;
        for (int i = 0; i < UserApi.userNames.length; i++) {
            String key = userNames[i];
            UserInfoResponseBean.UserInfo item = userInfo.get(key);
            if (NullCheckUtils.isNotNull(item)) {
                UserItem userItem = new UserItem(i);
                userItem.getUserName().setValue(item.getUsername());
                userItem.getUserStatus().setValue(StringUtils.getString(
                        item.isUserEnable() ? AppResources.string.IDS_ENABLE : AppResources.string.IDS_DISABLE));
                // userRoles is indexed with the same i, so it must be at least as long as
                // userNames.
                userItem.getUserLevel().setValue(userRoles[i]);
                // Only the "ADMIN" entry hides the views bound to visiblePolicy; every other
                // account shows them.
                if ("ADMIN".equals(key)) {
                    userItem.getVisiblePolicy().setValue(View.GONE);
                } else {
                    userItem.getVisiblePolicy().setValue(View.VISIBLE);
                }
                nodes.add(userItem);
            }
        }
        // The whole list is replaced each time; if no name matches, observers receive an empty
        // list.
        userItemList.setValue(nodes);
    }

    public MutableLiveData<List<MultiItemEntity>> getUserItemList() {
        return userItemList;
    }

    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * currentPos is used directly as an index into UserApi.userNames, so a value outside that
     * array throws ArrayIndexOutOfBoundsException.
     */
    public void setCurrentUser(int currentPos) {
        String key = UserApi.userNames[currentPos];
        userRepository.setCurrentUserKey(key);
    }

}
