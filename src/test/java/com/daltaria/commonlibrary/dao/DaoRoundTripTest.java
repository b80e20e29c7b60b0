/*
 * Writes children, a class, a remembered user and a city through the datamanager helpers on one
 * greenDAO session, then reads them back through sessions opened later on the same database. Each
 * new session starts with an empty identity scope, so a match shows that the rows and their column
 * mapping reached SQLite and are not a cached entity. The test also covers a query filtered by
 * uid, school and student, an update of classBlocked, and deletes scoped to one uid.
 */
package com.daltaria.commonlibrary.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.City;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.RememberUser;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {

    private DaoMaster.DevOpenHelper helper;
    private Database db;

    @Before
    public void open() {
        // Opens a DevOpenHelper on a named database in the Robolectric application; close releases
        // it after each test.
        helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "test-db");
        db = helper.getWritableDb();
    }

    @After
    public void close() {
        helper.close();
    }

    /** A session with its own empty identity scope, so every read goes to SQLite. */
    private DaoSession openSession() {
        return new DaoMaster(db).newSession();
    }

    @Test
    public void entitiesSurviveANewSessionOnTheSameDatabase() {
        DaoSession session = openSession();
        // Three Child rows: two for uid u1 with student s1, in classes c1 and c2, and one for u2
        // with student s9. The last argument is the uid passed to insertAllChild.
        ChildManager.insertAllChild(session, Arrays.asList(
                new Child("pic", "r1", "爸爸", "s1", "小明", "sch1", "一中", "c1", "一班", "u1", "X001", "false"),
                new Child("pic", "r1", "爸爸", "s1", "小明", "sch1", "一中", "c2", "二班", "u1", "X001", "true"),
                new Child("pic", "r2", "妈妈", "s9", "小红", "sch1", "一中", "c9", "九班", "u2", "X009", "false")), "u1");
        Clazz clazz = new Clazz();
        clazz.classId = "c1";
        clazz.schoolId = "sch1";
        clazz.storeUid = "u1";
        ClazzManager.insertOneClass(session, clazz);
        RememberUser user = new RememberUser();
        user.account = "13800000000";
        user.passWord = "secret";
        RememberUserManager.insertRememberUser(session, user);
        City city = new City();
        city.cityid = "szjzwl";
        city.cityname = "北京";
        session.getCityDao().insertInTx(Collections.singletonList(city));

        DaoSession fresh = openSession();
        // Only the two u1/sch1/s1 rows match, giving size 2. The fields checked on the first row
        // are the same in both matches, so the checks do not depend on row order.
        List<Child> classes = ChildManager.getUserAllClassBySchoolId(fresh, "u1", "sch1", "s1");
        assertEquals(2, classes.size());
        Child first = classes.get(0);
        assertEquals("小明", first.getUsername());
        assertEquals("爸爸", first.getRelationName());
        assertEquals("X001", first.exueCode);
        assertEquals("r1", first.relationId);
        assertTrue(ChildManager.isStudentInSchoolAndClass(fresh, "s1", "sch1", "c2", "u1"));

        // The update goes through one session and is read through a newer one, so it has to reach
        // the table, not only a cached entity.
        ChildManager.updateClassBlockedState(fresh, "c2", "u1", "false");
        assertEquals("false", ChildManager.getOneClass(openSession(), "c2", "u1").classBlocked);

        assertEquals("c1", ClazzManager.getOneClazz(fresh, "c1", "u1").getClassId());
        assertEquals("secret", RememberUserManager.getOneAllRememberUser(fresh, "13800000000").getPassWord());
        assertEquals("北京", fresh.getCityDao().queryBuilder()
                .where(CityDao.Properties.Cityid.eq("szjzwl")).list().get(0).cityname);

        // Deleting for u1 must leave u2's row: none remain for u1 and one remains for u2.
        ChildManager.deleteAllChild(fresh, "u1");
        assertTrue(ChildManager.getAllChild(openSession(), "u1").isEmpty());
        assertEquals(1, ChildManager.getAllChild(openSession(), "u2").size());
        // The entity to delete is first loaded through the same session.
        RememberUserManager.deleteRememberUser(fresh, RememberUserManager.getOneAllRememberUser(fresh, "13800000000"));
        assertNull(RememberUserManager.getOneAllRememberUser(openSession(), "13800000000"));
    }
}
