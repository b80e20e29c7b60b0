package com.daltaria.commonlibrary.datamanager;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.dao.UserDao;
import com.daltaria.commonlibrary.model.User;
import com.daltaria.commonlibrary.utils.StringUtils;

import java.util.List;

/**
 * Static helpers over the cached IM friends.
 */
public class UserManager {

    /**
     * Every cached user except the signed-in IM user.
     */
    public static List<User> getAllFriends(DaoSession daoSession, String loginImUser) {
        UserDao userDao = daoSession.getUserDao();
        if (StringUtils.isEmpty(loginImUser)) {
            return userDao.loadAll();
        }
        return userDao.queryBuilder()
                .where(UserDao.Properties.UserId.notEq(loginImUser))
                .build()
                .list();
    }
}
