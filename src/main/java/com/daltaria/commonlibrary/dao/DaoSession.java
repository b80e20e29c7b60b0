/*
 * Builds one greenDAO DAO for each of the six entity types that share one database, and hands them
 * out through getters. The constructor clones each DAO's config from the supplied map, gives the
 * clone an identity scope of the requested type, builds the DAO on it, and registers the DAO under
 * its entity class. clear() empties every config's identity scope, so later loads are read from
 * the database instead of from cached entity objects.
 */
package com.daltaria.commonlibrary.dao;

import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.City;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.ProvinceCityDistinct;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.model.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * The cloned configs are kept as fields so clear() can reach each DAO's identity scope after
     * construction.
     */
    private final DaoConfig childDaoConfig;
    private final DaoConfig cityDaoConfig;
    private final DaoConfig clazzDaoConfig;
    private final DaoConfig provinceCityDistinctDaoConfig;
    private final DaoConfig rememberUserDaoConfig;
    private final DaoConfig userDaoConfig;

    private final ChildDao childDao;
    private final CityDao cityDao;
    private final ClazzDao clazzDao;
    private final ProvinceCityDistinctDao provinceCityDistinctDao;
    private final RememberUserDao rememberUserDao;
    private final UserDao userDao;

    /**
     * daoConfigMap must contain an entry for each of the six DAO classes. A missing entry makes
     * get() return null, and the chained clone() then throws a NullPointerException, so no session
     * is created.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope gives this session its own identity scope. The config
        // objects held in the shared map are left untouched for other sessions built from it.
        childDaoConfig = daoConfigMap.get(ChildDao.class).clone();
        childDaoConfig.initIdentityScope(type);

        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        clazzDaoConfig = daoConfigMap.get(ClazzDao.class).clone();
        clazzDaoConfig.initIdentityScope(type);

        provinceCityDistinctDaoConfig = daoConfigMap.get(ProvinceCityDistinctDao.class).clone();
        provinceCityDistinctDaoConfig.initIdentityScope(type);

        rememberUserDaoConfig = daoConfigMap.get(RememberUserDao.class).clone();
        rememberUserDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope set, and each receives
        // this session so the DAO and session can reach each other.
        childDao = new ChildDao(childDaoConfig, this);
        cityDao = new CityDao(cityDaoConfig, this);
        clazzDao = new ClazzDao(clazzDaoConfig, this);
        provinceCityDistinctDao = new ProvinceCityDistinctDao(provinceCityDistinctDaoConfig, this);
        rememberUserDao = new RememberUserDao(rememberUserDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // registerDao maps each entity class to its DAO. The base session's generic entity methods
        // can then find the right DAO from an object's class alone.
        registerDao(Child.class, childDao);
        registerDao(City.class, cityDao);
        registerDao(Clazz.class, clazzDao);
        registerDao(ProvinceCityDistinct.class, provinceCityDistinctDao);
        registerDao(RememberUser.class, rememberUserDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Only the in-memory identity caches are dropped here; rows in the database are not touched.
     */
    public void clear() {
        childDaoConfig.clearIdentityScope();
        cityDaoConfig.clearIdentityScope();
        clazzDaoConfig.clearIdentityScope();
        provinceCityDistinctDaoConfig.clearIdentityScope();
        rememberUserDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public ChildDao getChildDao() {
        return childDao;
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public ClazzDao getClazzDao() {
        return clazzDao;
    }

    public ProvinceCityDistinctDao getProvinceCityDistinctDao() {
        return provinceCityDistinctDao;
    }

    public RememberUserDao getRememberUserDao() {
        return rememberUserDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
