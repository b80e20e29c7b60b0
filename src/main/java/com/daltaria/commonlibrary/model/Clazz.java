/*
 * A greenDAO entity that can also be Java-serialized, with plain getters and setters over its
 * public fields and a selection flag kept only in memory.
 */
package com.daltaria.commonlibrary.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A class of the signed-in user, stored per owner uid (storeUid). role "1" marks the head teacher.
 */
@Entity
public class Clazz implements Serializable {
    /**
     * Fixed, so serialized instances stay readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted; greenDAO then assigns the next key.
     */
    @Id(autoincrement = true)
    public Long id;
    public String classId;
    public String className;
    public String schoolId;
    public String schoolName;
    public String storeUid;
    public String role;
    public String classBlocked;
    @Transient
    public boolean isSelected;

    /**
     * Every field starts null and isSelected starts false.
     */
    public Clazz() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getStoreUid() {
        return this.storeUid;
    }

    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getClassBlocked() {
        return this.classBlocked;
    }

    public void setClassBlocked(String classBlocked) {
        this.classBlocked = classBlocked;
    }
}
