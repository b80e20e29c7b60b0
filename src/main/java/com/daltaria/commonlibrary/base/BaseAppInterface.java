/*
 * Lists what the application object must supply to shared code: three preference stores, the DAO
 * session, and a dependency component returned as a plain Object.
 */
package com.daltaria.commonlibrary.base;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.UserPreference;

public interface BaseAppInterface {

    SpacePreference getSharedPreference();

    UserPreference getUserPreference();

    PublicPreference getPublicPreference();

    DaoSession getDaoSession();

    Object getApplicationComponent();
}
