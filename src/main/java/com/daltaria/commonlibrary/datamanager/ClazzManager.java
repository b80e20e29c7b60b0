/*
 * Static helpers over the Clazz table, where every query is limited to rows whose StoreUid equals
 * the given uid. There are bulk replace and delete operations, single inserts and deletes,
 * lookups, and two in-place field updates. Several readers deduplicate in memory by classId or
 * schoolId, keeping the first row, and some also drop rows whose key is empty per
 * StringUtils.isEmpty. The readers wrapped in try/catch print the stack trace and return a
 * fallback (null, an empty list or a new Clazz). The other methods let exceptions reach the
 * caller.
 */
package com.daltaria.commonlibrary.datamanager;

import com.daltaria.commonlibrary.dao.ClazzDao;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzManager {

    /**
     * Returns the first row for the class under uid. It returns null both when nothing matches and
     * when the query throws, unlike getOneSchool, which returns a new Clazz.
     */
    public static Clazz getOneClazz(DaoSession daoSession, String classId, String uid) {
        try {
            ClazzDao clazzDao = daoSession.getClazzDao();
            List<Clazz> clazzList = clazzDao.queryBuilder()
                    .where(
                            ClazzDao.Properties.ClassId.eq(classId),
                            ClazzDao.Properties.StoreUid.eq(uid)
                    )
                    .build()
                    .list();
            return clazzList.isEmpty() ? null : clazzList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns every matching row without deduplication, so the list may hold several rows for the
     * same classId.
     */
    public static List<Clazz> getUserAllClassWithClazzId(DaoSession daoSession, String classId, String uid) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        List<Clazz> clazzList = clazzDao.queryBuilder()
                .where(
                    ClazzDao.Properties.ClassId.eq(classId),
                    ClazzDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        return clazzList;
    }

    /**
     * Deletes the uid's rows in one transaction, then inserts lists in another. The inserted rows
     * must already carry StoreUid equal to uid to be found by the readers here.
     */
    public static void insertAllClass(DaoSession daoSession, List<Clazz> lists, String uid) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        List<Clazz> clazzList = clazzDao.queryBuilder()
                .where(ClazzDao.Properties.StoreUid.eq(uid))
                .build()
                .list();
        clazzDao.deleteInTx(clazzList);
        clazzDao.insertInTx(lists);
    }

    /**
     * Keeps one row per non-empty classId; a later row is removed only when its classId is
     * non-empty and equals an earlier one. Empty classIds are never compared, so they all stay.
     * Example [A,"",A,""]: i=0 removes index 2, giving [A,"",""]; at i=1 the last "" is skipped,
     * and the result is [A,"",""]. Any exception yields an empty list.
     */
    public static List<Clazz> getUserAllClass(DaoSession daoSession, String uid) {
        List<Clazz> clazzList = null;
        try {
            ClazzDao clazzDao = daoSession.getClazzDao();
            clazzList = clazzDao.queryBuilder()
                    .where(
                            ClazzDao.Properties.StoreUid.eq(uid)
                    )
                    .build()
                    .list();
            for (int i = 0; (clazzList != null) && i < clazzList.size(); i++) {
                Clazz item = clazzList.get(i);
                for (int j = clazzList.size() - 1; j > i; j--) {
                    if (!StringUtils.isEmpty(clazzList.get(j).classId) && clazzList.get(j).classId.equals(item.classId)) {
                        clazzList.remove(j);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            clazzList = new ArrayList<>();
        }

        return clazzList;
    }

    /**
     * Returns the distinct classes of one school under uid. It first removes index 0 if that row's
     * classId is empty, and only index 0 is checked this way. The loop below then removes any
     * later row that has an empty classId or repeats an earlier one.
     */
    public static List<Clazz> getClassBySchoolId(DaoSession daoSession, String uid, String schoolId) {
        List<Clazz> clazzList = null;
        try {
            ClazzDao clazzDao = daoSession.getClazzDao();
            clazzList = clazzDao.queryBuilder()
                    .where(
                            ClazzDao.Properties.StoreUid.eq(uid),
                            ClazzDao.Properties.SchoolId.eq(schoolId)
                    )
                    .build()
                    .list();
            if ((clazzList != null) && (!clazzList.isEmpty()) && StringUtils.isEmpty(clazzList.get(0).classId)) {
                clazzList.remove(0);
            }

            // Example with classIds ["",A,"",A,B]: the check above gives [A,"",A,B]. At i=0, j=3
            // (A) is removed, then j=1 ("") is removed, leaving [A,B].
            for (int i = 0; (clazzList != null) && i < clazzList.size(); i++) {
                Clazz item = clazzList.get(i);
                for (int j = clazzList.size() - 1; j > i; j--) {
                    if (StringUtils.isEmpty(clazzList.get(j).classId) || clazzList.get(j).classId.equals(item.classId)) {
                        clazzList.remove(j);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            clazzList = new ArrayList<>();
        }
        return clazzList;
    }

    /**
     * Despite returning Clazz rows, it yields one row per schoolId under uid. It applies the same
     * index-0 check and empty-or-duplicate removal as getClassBySchoolId, but on schoolId.
     */
    public static List<Clazz> getAllSchoolId(DaoSession daoSession, String uid) {
        List<Clazz> clazzList = null;
        try {
            ClazzDao clazzDao = daoSession.getClazzDao();
            clazzList = clazzDao.queryBuilder()
                    .where(
                            ClazzDao.Properties.StoreUid.eq(uid)
                    )
                    .build()
                    .list();
            if ((clazzList != null) && (!clazzList.isEmpty()) && StringUtils.isEmpty(clazzList.get(0).schoolId)) {
                clazzList.remove(0);
            }

            for (int i = 0; (clazzList != null) && i < clazzList.size(); i++) {
                Clazz item = clazzList.get(i);
                for (int j = clazzList.size() - 1; j > i; j--) {
                    if (StringUtils.isEmpty(clazzList.get(j).schoolId) || clazzList.get(j).schoolId.equals(item.schoolId)) {
                        clazzList.remove(j);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            clazzList = new ArrayList<>();
        }

        return clazzList;
    }

    /**
     * Deletes all of the uid's rows in one transaction, leaving other uids' rows.
     */
    public static void deleteAllClass(DaoSession daoSession, String uid) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        List<Clazz> clazzList = clazzDao.queryBuilder()
                .where(
                        ClazzDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        clazzDao.deleteInTx(clazzList);
    }

    /**
     * Inserts a single row without first removing existing rows for the same class. The caller's
     * clz must carry the StoreUid it should be found under.
     */
    public static void insertOneClass(DaoSession daoSession, Clazz clz) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        clazzDao.insert(clz);
    }

    /**
     * greenDAO deletes by the entity's key, so clz must be a row with that key set.
     */
    public static void deleteOneClass(DaoSession daoSession, Clazz clz) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        clazzDao.delete(clz);
    }

    /**
     * Returns the first row for the school under uid. It returns a new empty Clazz when nothing
     * matches or the query throws, never null.
     */
    public static Clazz getOneSchool(DaoSession daoSession, String schoolId, String uid) {
        try {
            ClazzDao clazzDao = daoSession.getClazzDao();
            List<Clazz> clazzList = clazzDao.queryBuilder()
                    .where(
                            ClazzDao.Properties.SchoolId.eq(schoolId),
                            ClazzDao.Properties.StoreUid.eq(uid)
                    )
                    .build()
                    .list();
            return clazzList.isEmpty() ? new Clazz() : clazzList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return new Clazz();
        }
    }

    /**
     * Sets classBlocked on every row of the class under uid and saves them in one transaction. It
     * touches only this table; ChildManager.updateClassBlockedState changes the matching Child
     * rows.
     */
    public static void updateClassBlockedState(DaoSession daoSession, String classId, String uid, String blocked) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        List<Clazz> clazzList = clazzDao.queryBuilder()
                .where(
                        ClazzDao.Properties.StoreUid.eq(uid),
                        ClazzDao.Properties.ClassId.eq(classId)
                )
                .build()
                .list();
        for (Clazz clazz : clazzList) {
            clazz.classBlocked = blocked;
        }

        clazzDao.updateInTx(clazzList);
    }

    /**
     * Sets role to "1" on every row of the class under uid, then saves them all in one
     * transaction.
     */
    public static void updateTeacherRole(DaoSession daoSession, String classId, String uid) {
        ClazzDao clazzDao = daoSession.getClazzDao();
        List<Clazz> clazzList = clazzDao.queryBuilder()
                .where(
                        ClazzDao.Properties.StoreUid.eq(uid),
                        ClazzDao.Properties.ClassId.eq(classId)
                )
                .build()
                .list();
        for (Clazz clazz : clazzList) {
            clazz.role = "1";
        }
        clazzDao.updateInTx(clazzList);
    }
}
