/*
 * A persisted greenDAO entity whose columns are the public fields, each read and written by a
 * plain getter and setter with no checks. The full constructor fills every persisted column except
 * id, and isSelectChild lives only in memory, for selection in lists.
 */
package com.daltaria.commonlibrary.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A child (or a class of a child) of the signed-in parent, stored per owner uid (storeUid).
 */
@Entity
public class Child {
    /**
     * A Long rather than a long so it can stay null, which lets greenDAO assign the next key on
     * insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public String pic;
    public String relationId;
    public String relationName;
    public String userId;
    public String username;
    public String schoolId;
    public String schoolName;
    public String classId;
    public String className;
    public String storeUid;
    public String exueCode;
    public String classBlocked;
    /**
     * Not stored, so every child read back from the database starts unselected (false).
     */
    @Transient
    public boolean isSelectChild;

    /**
     * Leaves id null, so inserting the result creates a new row, and leaves isSelectChild false.
     */
    public Child(String pic, String relationId, String relationName, String userId, String username, String schoolId, String schoolName, String classId, String className, String storeUid, String exueCode, String classBlocked) {
        this.pic = pic;
        this.relationId = relationId;
        this.relationName = relationName;
        this.userId = userId;
        this.username = username;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.classId = classId;
        this.className = className;
        this.storeUid = storeUid;
        this.exueCode = exueCode;
        this.classBlocked = classBlocked;
    }

    /**
     * Leaves every field null; callers fill them through the setters or the public fields.
     */
    public Child() {
    }

    /**
     * Returns null until the entity has been inserted.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationName() {
        return this.relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStoreUid() {
        return this.storeUid;
    }

    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    public String getExueCode() {
        return this.exueCode;
    }

    public void setExueCode(String exueCode) {
        this.exueCode = exueCode;
    }

    public String getClassBlocked() {
        return this.classBlocked;
    }

    public void setClassBlocked(String classBlocked) {
        this.classBlocked = classBlocked;
    }
}
