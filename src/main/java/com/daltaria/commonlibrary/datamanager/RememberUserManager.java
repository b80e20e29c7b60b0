/*
 * Static helpers that create, read and delete RememberUser rows through the RememberUserDao taken
 * from a caller-supplied greenDAO DaoSession. Each method fetches the DAO from the session itself,
 * so nothing is kept between calls and the session must be non-null and usable. An update is done
 * as a delete followed by an insert of a fresh copy.
 */
package com.daltaria.commonlibrary.datamanager;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.dao.RememberUserDao;
import com.daltaria.commonlibrary.model.RememberUser;

import java.util.List;

import org.greenrobot.greendao.query.Query;

public class RememberUserManager {
    /**
     * description : 存储开课用户
     */
    public static void insertRememberUser(DaoSession mDaoSession, RememberUser mRememberUser){
        RememberUserDao mUserDao = mDaoSession.getRememberUserDao();
        mUserDao.insert(mRememberUser);
    }
    /**
     * description : 删除开课用户
     */
    public static void deleteRememberUser(DaoSession mDaoSession, RememberUser mRememberUser){
        RememberUserDao mUserDao = mDaoSession.getRememberUserDao();
        mUserDao.delete(mRememberUser);
    }


    /**
     * description : 查询所有开课用户
     */
    public static List<RememberUser> getAllRememberUser(DaoSession mDaoSession){
        RememberUserDao mUserDao = mDaoSession.getRememberUserDao();
        // Sorted by Id descending, so the row with the highest Id comes first.
        Query<RememberUser> build = mUserDao.queryBuilder()
                .orderDesc(RememberUserDao.Properties.Id)
                .build();
        return build.list();
    }


    /**
     * description : 查询开课用户
     */
    public static RememberUser getOneAllRememberUser(DaoSession mDaoSession,String account){
        RememberUserDao mUserDao = mDaoSession.getRememberUserDao();
        Query<RememberUser> build = mUserDao.queryBuilder()
                .where(RememberUserDao.Properties.Account.eq(account))
                .build();
        // The query runs once for the size check and again to fetch; the first row matching the
        // account is returned, or null when none matches.
        return build.list().size()>0?build.list().get(0):null;
    }

    /**
     * description : 更改开课用户信息
     */
    public static void updateRememberUser(DaoSession mDaoSession, RememberUser mRememberUser){
        RememberUserDao mUserDao = mDaoSession.getRememberUserDao();
        mUserDao.delete(mRememberUser);
        // Only account, passWord and headPic are copied, so every other field of the new object
        // keeps its default and the row is re-created rather than changed in place.
        RememberUser mInsert = new RememberUser();
        mInsert.account = mRememberUser.account;
        mInsert.passWord = mRememberUser.passWord;
        mInsert.headPic = mRememberUser.headPic;
        mUserDao.insert(mInsert);
    }
}
