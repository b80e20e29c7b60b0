/*
 * Static helpers over the Child table, where every query is limited to rows whose StoreUid equals
 * the given uid. One uid's rows are replaced, read, deduplicated, looked up or updated without
 * touching another uid's rows. The list readers remove duplicates in memory after the query,
 * keeping the first row for each classId, schoolId or userId. Single lookups return a new empty
 * Child instead of null when nothing matches.
 */
package com.daltaria.commonlibrary.datamanager;

import com.daltaria.commonlibrary.dao.ChildDao;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Child;

import java.util.List;

public class ChildManager {

    /**
     * Replaces the uid's rows: it deletes them in one transaction, then inserts lists in a second
     * one. Inserted children must already carry StoreUid equal to uid, because this method does
     * not set it and the readers below filter on it. If the insert fails, the earlier delete has
     * already run.
     */
    public static void insertAllChild(DaoSession daoSession, List<Child> lists, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(ChildDao.Properties.StoreUid.eq(uid))
                .build()
                .list();
        childDao.deleteInTx(childList);
        childDao.insertInTx(lists);
    }

    public static List<Child> getAllChild(DaoSession daoSession, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(ChildDao.Properties.StoreUid.eq(uid))
                .build()
                .list();
        return childList;
    }

    /**
     * Returns the rows for one student (stuid) in one school under uid, keeping one row per
     * classId.
     */
    public static List<Child> getUserAllClassBySchoolId(DaoSession daoSession, String uid, String schoolId, String stuid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.StoreUid.eq(uid),
                        ChildDao.Properties.SchoolId.eq(schoolId),
                        ChildDao.Properties.UserId.eq(stuid)
                )
                .build()
                .list();
        // Removes later duplicates of each row. For each index i, j walks from the end down to i+1
        // so a removal never shifts a row that is still to be checked. Example with classIds
        // [A,B,A,C,B]: i=0 removes index 2, giving [A,B,C,B]; i=1 removes index 3, giving [A,B,C].
        // A later row whose classId is null makes equals throw a NullPointerException.
        for (int i = 0; (childList != null) && i < childList.size(); i++) {
            Child item = childList.get(i);
            for (int j = childList.size() - 1; j > i; j--) {
                if (childList.get(j).classId.equals(item.classId)) {
                    childList.remove(j);
                }
            }
        }
        return childList;
    }

    /**
     * Keeps one row per schoolId, choosing the first row for each school in query order, using the
     * same pairwise removal as above.
     */
    public static List<Child> getUserAllSchoolByUid(DaoSession daoSession, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        for (int i = 0; (childList != null) && i < childList.size(); i++) {
            Child item = childList.get(i);
            for (int j = childList.size() - 1; j > i; j--) {
                if (childList.get(j).schoolId.equals(item.schoolId)) {
                    childList.remove(j);
                }
            }
        }
        return childList;
    }

    /**
     * Keeps one row per userId, which gives one entry per student stored under uid.
     */
    public static List<Child> getUserAllStudentByUid(DaoSession daoSession, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        for (int i = 0; i < childList.size(); i++) {
            Child item = childList.get(i);
            for (int j = childList.size() - 1; j > i; j--) {
                if (childList.get(j).userId.equals(item.userId)) {
                    childList.remove(j);
                }
            }
        }
        return childList;
    }

    /**
     * Keeps one row per classId across all schools under uid. Unlike getUserAllClassBySchoolId, it
     * does not filter by school or student.
     */
    public static List<Child> getUserAllClass(DaoSession daoSession, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        for (int i = 0; (childList != null) && i < childList.size(); i++) {
            Child item = childList.get(i);
            for (int j = childList.size() - 1; j > i; j--) {
                if (childList.get(j).classId.equals(item.classId)) {
                    childList.remove(j);
                }
            }
        }
        return childList;
    }

    /**
     * Deletes every row stored under uid in one transaction. Rows of other uids stay.
     */
    public static void deleteAllChild(DaoSession daoSession, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(ChildDao.Properties.StoreUid.eq(uid))
                .build()
                .list();
        childDao.deleteInTx(childList);
    }

    /**
     * Returns true only if at least one row matches all four of userId, schoolId, classId and uid.
     */
    public static boolean isStudentInSchoolAndClass(DaoSession daoSession, String userId, String schoolId, String classId, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.UserId.eq(userId),
                        ChildDao.Properties.SchoolId.eq(schoolId),
                        ChildDao.Properties.ClassId.eq(classId),
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        return childList == null || childList.isEmpty() ? false : true;
    }

    /**
     * Returns the first row for the student under uid, or a new empty Child when none matches, so
     * callers cannot test for absence with null.
     */
    public static Child getOneChild(DaoSession daoSession, String userId, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.UserId.eq(userId),
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();

        return childList.isEmpty() ? new Child() : childList.get(0);
    }

    /**
     * Same as getOneChild but keyed by classId. When several students share the class, the first
     * row in query order is returned.
     */
    public static Child getOneClass(DaoSession daoSession, String classId, String uid) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.ClassId.eq(classId),
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();

        return childList.isEmpty() ? new Child() : childList.get(0);
    }

    /**
     * Sets classBlocked on every row of the class under uid and writes them back in one
     * transaction. With no matching rows, the update has nothing to write.
     */
    public static void updateClassBlockedState(DaoSession daoSession, String classId, String uid, String blocked) {
        ChildDao childDao = daoSession.getChildDao();
        List<Child> childList = childDao.queryBuilder()
                .where(
                        ChildDao.Properties.ClassId.eq(classId),
                        ChildDao.Properties.StoreUid.eq(uid)
                )
                .build()
                .list();
        for (Child child : childList) {
            child.classBlocked = blocked;
        }

        childDao.updateInTx(childList);
    }
}
